/* Stand-in for androidx.activity.SystemBarStyle.Companion under its obfuscated name; hands on to the real SystemBarStyle. */
package androidx.activity;

import c.y_2;

public final class d_2 {
    private d_2() {
    }

    /** SystemBarStyle.auto(lightScrim, darkScrim) */
    public static y_2 a(int lightScrim, int darkScrim) {
        return new y_2(SystemBarStyle.auto(lightScrim, darkScrim));
    }
}
