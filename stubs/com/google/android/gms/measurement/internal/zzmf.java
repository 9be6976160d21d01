/* Stand-in for the measurement SDK's client enum (the measurement SDK, not served, reached by no job). */
package com.google.android.gms.measurement.internal;

public enum zzmf {
    SGTM_CLIENT
}
