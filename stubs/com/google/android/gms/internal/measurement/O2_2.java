/* Stand-in for the measurement SDK's flag supplier holder under its obfuscated name (the measurement SDK, not served, reached by no job). */
package com.google.android.gms.internal.measurement;

public final class O2_2 {
    public static final O2_2 Y = new O2_2();

    public final Supplier X = new Supplier();

    private O2_2() {
    }

    public static final class Supplier {
        public Object get() {
            return new Q2();
        }
    }
}
