/* Stand-in for a Mobile Ads SDK internal request under its obfuscated name, SDK not served, reached by no job. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzm;

public final class Zp {
    public boolean r;
    public zzm d;
}
