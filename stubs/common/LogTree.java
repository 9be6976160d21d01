/* Stand-in for a Timber Forest log call under a renamed name; hands the arguments on to Timber. */
package common;

import java.util.Arrays;

import timber.log.Timber;

public final class LogTree {
    private LogTree() {
    }

    public static void log(Object[] args) {
        Timber.Forest.d(Arrays.toString(args));
    }
}
