/* Stand-in for a Mobile Ads SDK internal parcel (ad request), SDK not served, reached by no job. */
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

public final class zzm {
    public Bundle zzc;
    public zzc zzs;
    public Object zzx;
}
