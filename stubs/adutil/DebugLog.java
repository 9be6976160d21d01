/* Stand-in for the Mobile Ads SDK's verbose log under a renamed name (reached by no job); hands on to Timber. */
package adutil;

import timber.log.Timber;

public final class DebugLog {
    private DebugLog() {
    }

    public static void verbose(String message) {
        Timber.Forest.v(message);
    }
}
