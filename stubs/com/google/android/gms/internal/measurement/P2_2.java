/* Stand-in for a measurement SDK flag interface under its obfuscated name (the measurement SDK, not served, reached by no job). */
package com.google.android.gms.internal.measurement;

public interface P2_2 {
}
