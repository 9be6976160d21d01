/* Stand-in for the Mobile Ads SDK's internal logger under a renamed name; hands on to Timber. */
package adslog;

import timber.log.Timber;

public final class AdsLog {
    private AdsLog() {
    }

    public static void error(String message, Throwable throwable) {
        Timber.Forest.e(throwable, message);
    }
}
