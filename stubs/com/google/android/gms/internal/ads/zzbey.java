/* Stand-in for a Mobile Ads SDK internal parcel (native ad options), SDK not served; keeps its values only. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzfx;

public final class zzbey {
    public final int version;
    public final zzfx videoOptions;

    public zzbey(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                 int adChoicesPlacement, zzfx videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
                 int swipeGestureDirection, boolean enableCustomClickGesture, int customClickGestureDirection) {
        // Drops every argument but version and video options, which the real parcel keeps.
        this.version = version;
        this.videoOptions = videoOptions;
    }
}
