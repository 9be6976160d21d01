/* Stand-in for timber.log.Timber (its Forest instance) under its obfuscated name. */
package K7;

import G1.h_2;

public final class a_2 {
    public static final h_2 a = new h_2();

    private a_2() {
    }
}
