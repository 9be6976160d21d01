/* Stand-in for the measurement SDK's phenotype flags under their obfuscated names (the measurement SDK, not served, reached by no job). */
package com.google.android.gms.internal.measurement;

public class H2_2 {
    public static final Flag Z = new Flag("");
    public static final Flag B = new Flag("");
    public static final Flag Y = new Flag("");
    public static final Flag U = new Flag(0L);
    public static final Flag A = new Flag(Boolean.FALSE);
    public static final Flag n = new Flag(0L);
    public static final Flag i = new Flag(0L);
    public static final Flag T = new Flag(0L);
    public static final Flag c = new Flag(Boolean.FALSE);

    public static final class Flag {
        private final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object b() {
            return value;
        }
    }
}
