/* Stand-in for the measurement SDK's app metadata parcel (the measurement SDK, not served, reached by no job). */
package com.google.android.gms.measurement.internal;

public class zzr {
    public String zza;
}
