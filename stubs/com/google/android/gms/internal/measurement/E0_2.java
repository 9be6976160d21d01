/* Stand-in for a measurement SDK config proto under its obfuscated name (the measurement SDK, not served, reached by no job). */
package com.google.android.gms.internal.measurement;

public class E0_2 {
    public boolean G() {
        return false;
    }

    public Sampling u() {
        return new Sampling();
    }

    public static class Sampling {
        public int n() {
            return 0;
        }
    }
}
