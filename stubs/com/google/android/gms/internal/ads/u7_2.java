/* Stand-in for the Mobile Ads SDK's flag table under its obfuscated name, SDK not served, reached by no job: every flag is off. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class u7_2 {
    public static final q7_2 Kc = new q7_2(Boolean.FALSE);
    public static final q7_2 w4 = new q7_2(Boolean.FALSE);
    public static final q7_2 v4 = new q7_2(Boolean.FALSE);
    public static final q7_2 F6 = new q7_2(Boolean.FALSE);

    private u7_2() {
    }

    /** Loads the flags for the context; here they keep their defaults. */
    public static void a(Context context) {
    }
}
