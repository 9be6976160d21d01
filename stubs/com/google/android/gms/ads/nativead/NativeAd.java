/* Stand-in for the Google Mobile Ads SDK's native ad (SDK not served): a loaded ad with fixed assets. */
package com.google.android.gms.ads.nativead;

public final class NativeAd {
    private final String adUnitId;
    private boolean destroyed;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getHeadline() {
        return "Ad";
    }

    /**
     * Returns the ad unit id; the real getBody returns the ad's body text.
     */
    public String getBody() {
        return adUnitId;
    }

    public String getCallToAction() {
        return "Open";
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    /** destroy() under its obfuscated name, as some callers use it. */
    public void a() {
        destroy();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
