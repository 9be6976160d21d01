/* Stand-in for GMS common Preconditions under its obfuscated name (GMS not served). */
package com.google.android.gms.common.internal;

import android.text.TextUtils;

public final class r_2 {
    private r_2() {
    }

    /** checkNotEmpty */
    public static String e(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    /** checkNotNull */
    public static Object h(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
