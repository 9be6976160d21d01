/* Stand-in for a Mobile Ads SDK internal parcel (video options), SDK not served. */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoOptions;

public final class zzfx {
    public final VideoOptions options;

    public zzfx(VideoOptions options) {
        this.options = options;
    }
}
