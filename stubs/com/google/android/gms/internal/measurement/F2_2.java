/* Stand-in for the measurement SDK's flag supplier holder under its obfuscated name (the measurement SDK, not served, reached by no job). */
package com.google.android.gms.internal.measurement;

public final class F2_2 {
    public static final Supplier Y = new Supplier();

    private F2_2() {
    }

    public static final class Supplier {
        public Object get() {
            return new H2_2();
        }
    }
}
