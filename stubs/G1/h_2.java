/* Stand-in for timber.log.Timber.Forest under its obfuscated name; hands logging on to the real Timber. */
package G1;

import timber.log.Timber;

public final class h_2 {
    public h_2() {
    }

    /** Timber.d with the message stripped (only the arguments remain). */
    public static void c0(Object... args) {
        Timber.Forest.d("", args);
    }
}
