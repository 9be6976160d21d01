/* Stand-in for a measurement SDK proto under its obfuscated name (the measurement SDK, not served, reached by no job). */
package com.google.android.gms.internal.measurement;

public class j1_2 {
}
