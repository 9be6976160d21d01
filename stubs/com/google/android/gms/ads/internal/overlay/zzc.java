/* Stand-in for a Mobile Ads SDK internal parcel (launcher info), SDK not served, reached by no job. */
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;

public final class zzc {
    public String zzb;
    public String zzc;
    public String zzd;
    public String zze;
    public String zzf;
    public Intent zzh;
    public boolean zzj;
}
