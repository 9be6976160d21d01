/* Stand-in for the Mobile Ads SDK's client log under a renamed name (reached by no job); hands on to Timber. */
package adclient;

import timber.log.Timber;

public final class ClientLog {
    private ClientLog() {
    }

    public static void warn(String message) {
        Timber.Forest.w(message);
    }
}
