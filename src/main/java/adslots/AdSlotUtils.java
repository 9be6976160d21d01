/*
 * Holds the premium and consent services an ad slot needs, plus a RequestGate built from them.
 * loadNativeAd consults the gate before it builds an AdLoader. The result comes back through two
 * Kotlin callbacks: onAdLoaded gets the native ad and onAdFailed gets no argument. Premium is
 * checked twice, once through the gate at request time and again when the ad arrives.
 */
package adslots;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import consent.ConsentManager;

import premium.PremiumManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An ad slot filled per screen: AdsManager keeps one for banners (bannerAdUtils), one for single
 * native ads (singleNativeAdUtils) and one for rewarded interstitials. requestGate says whether a
 * request may be sent at all; nothing is requested or shown for a premium user.
 */
public final class AdSlotUtils {
    /** The slot's default unit; null when each request names its own. */
    public final String adUnitId;
    public final PremiumManager premiumManager;
    public final ConsentManager consentManager;
    public final RequestGate requestGate;

    public AdSlotUtils(PremiumManager premiumManager, ConsentManager consentManager) {
        this(null, premiumManager, consentManager);
    }

    public AdSlotUtils(String adUnitId, PremiumManager premiumManager, ConsentManager consentManager) {
        this.adUnitId = adUnitId;
        this.premiumManager = premiumManager;
        this.consentManager = consentManager;
        // The gate keeps these same instances and reads them on every allowsRequest call.
        this.requestGate = new RequestGate(premiumManager, consentManager);
    }

    /**
     * Loads one native ad from adUnitId and hands it to onAdLoaded; onAdFailed runs when the load
     * fails. An ad that arrives after the screen has gone, or once the user is premium, is destroyed
     * unseen.
     */
    public final void loadNativeAd(Activity activity, String adUnitId, Function0<Object> onAdFailed, Function1<Object, Object> onAdLoaded) {
        // When the gate refuses, this returns without calling either callback, so onAdFailed does
        // not run for a refused request.
        if (!this.requestGate.allowsRequest()) {
            return;
        }
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    // The load completes later, so the screen may have closed or the user gone
                    // premium since the request. The arrived ad is destroyed to release it because
                    // nothing will show it.
                    if (activity.isFinishing() || activity.isDestroyed() || this.premiumManager.isPremium()) {
                        nativeAd.destroy();
                        return;
                    }
                    onAdLoaded.invoke(nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // The LoadAdError is dropped; the caller only learns that the load failed.
                        onAdFailed.invoke();
                    }
                })
                .build();
        // A plain request with no extras; results arrive through the forNativeAd handler and the
        // listener set above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
