/* Stand-in for the measurement SDK's upload source parcel (the measurement SDK, not served, reached by no job). */
package com.google.android.gms.measurement.internal;

public final class zzpc {
    public final zzmf source;

    private zzpc(zzmf source) {
        this.source = source;
    }

    public static zzpc zza(zzmf source) {
        return new zzpc(source);
    }
}
