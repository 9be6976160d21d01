/* Stand-in for the Mobile Ads SDK's internal error log under a renamed name; hands on to Timber. */
package app.adlog;

import timber.log.Timber;

public final class AdsLog {
    private AdsLog() {
    }

    public static void logError(String message, Throwable throwable) {
        Timber.Forest.e(throwable, message);
    }
}
