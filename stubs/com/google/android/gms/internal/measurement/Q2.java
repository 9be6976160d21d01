/* Stand-in for the measurement SDK's phenotype flags under their obfuscated names (the measurement SDK, not served, reached by no job). */
package com.google.android.gms.internal.measurement;

public class Q2 implements P2_2 {
    public static final H2_2.Flag a = new H2_2.Flag(Boolean.FALSE);
}
