/*
 * Collects the ad unit id strings as constants, one per ad format. The private constructor keeps
 * the class from being instantiated.
 */
package config;

/**
 * Ad unit ids of the app's ad helpers. MainApplication builds each helper from one of them.
 */
public final class AdConfig {
    public static final String interstitialAdId = "interstitial";
    public static final String appOpenAdId = "app_open";
    public static final String bannerAdId = "banner";
    /** The unit of the rewarded helper (AdsManager.rewardedAdUtils). */
    public static final String rewardedAdId = "rewarded";
    /** The unit NativeAdManager loads its native ads from. */
    public static final String nativeAdId = "native";

    private AdConfig() {
    }
}
