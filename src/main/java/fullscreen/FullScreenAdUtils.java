/*
 * Keeps at most one full-screen ad per instance and passes it through load, show and reload.
 * load() asks the ads SDK for one ad, onLoaded parks it in ad, and show() hands it out once and
 * clears the field. finish() runs after the ad closes or fails to show, and it starts the next
 * load. The instance requests an interstitial or a rewarded ad depending on whether the shared
 * AdsManager holds it as rewardedAdUtils. AdsManager also holds the state that spans ads:
 * isShowing keeps two ads from overlapping, lastShowTime and minInterval space ads apart, and
 * lastLoadTime is stamped on each load.
 */
package fullscreen;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.synonia.tryhair.valmerex.admob.AdsManager;

import consent.ConsentManager;

import premium.PremiumManager;
import kotlin.jvm.functions.Function0;

/**
 * Loads and shows one full-screen ad at a time: an interstitial, or a rewarded ad when this is
 * AdsManager.rewardedAdUtils. A shown ad is replaced by a new load once it is closed.
 */
public final class FullScreenAdUtils {
    public final String adUnitId;
    public final Application application;
    public final AdsManager adsManager;
    public final PremiumManager premiumManager;
    public final ConsentManager consentManager;
    /** The loaded ad waiting to be shown, or null. */
    public FullScreenAd ad;
    /**
     * True from the request until a load callback runs, so load() sends no second request in the
     * meantime.
     */
    public boolean isLoading;

    public FullScreenAdUtils(String adUnitId, Application application, AdsManager adsManager, PremiumManager premiumManager, ConsentManager consentManager) {
        this.adUnitId = adUnitId;
        this.application = application;
        this.adsManager = adsManager;
        this.premiumManager = premiumManager;
        this.consentManager = consentManager;
    }

    private boolean isRewarded() {
        // This is an identity comparison, so only the exact instance stored in
        // AdsManager.rewardedAdUtils loads rewarded ads; every other instance loads interstitials.
        return this.adsManager.rewardedAdUtils == this;
    }

    /** Starts loading an ad unless one is loaded or loading, the user is premium, or consent forbids it. */
    public final void load() {
        if (this.ad != null || this.isLoading || this.premiumManager.isPremium() || !this.consentManager.canRequestAds()) {
            return;
        }
        this.isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        if (isRewarded()) {
            RewardedAd.load(this.application, this.adUnitId, request, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd loaded) {
                    onLoaded(loaded);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // Clearing the flag without storing an ad lets the next load() call, such as
                    // the one show() makes, try again.
                    isLoading = false;
                }
            });
        } else {
            InterstitialAd.load(this.application, this.adUnitId, request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd loaded) {
                    onLoaded(loaded);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    isLoading = false;
                }
            });
        }
    }

    private void onLoaded(FullScreenAd loaded) {
        this.isLoading = false;
        this.ad = loaded;
        // The time is stamped on the shared AdsManager rather than on this instance.
        this.adsManager.lastLoadTime = System.currentTimeMillis();
    }

    /**
     * Shows the loaded ad; onAdShown runs when it appears and onAdClosed once it is closed. With
     * nothing to show (premium user, no consent, no ad loaded yet, another ad on screen, or less
     * than minInterval since the last one closed) onAdClosed runs at once and a load starts.
     */
    public final void show(Activity activity, Function0<Object> onAdShown, Function0<Object> onAdClosed) {
        FullScreenAd current = this.ad;
        // Both times come from currentTimeMillis, so sinceLastShow is in milliseconds.
        long sinceLastShow = System.currentTimeMillis() - this.adsManager.lastShowTime;
        if (current == null || this.premiumManager.isPremium() || !this.consentManager.canRequestAds()
                || this.adsManager.isShowing.get() || sinceLastShow < Z6.a_2.c(this.adsManager.minInterval)) {
            // onAdClosed runs before the load starts, so the caller carries on at once even when
            // nothing is shown; load() itself returns early for premium or no-consent users, or
            // when an ad is already loaded or loading.
            onAdClosed.invoke();
            load();
            return;
        }
        // Cleared before showing so the same ad is never shown twice, and so the load() in
        // finish() is not stopped by the ad != null check.
        this.ad = null;
        // Set before showing, so any show() that reads this AdsManager takes the early branch
        // until finish() releases it.
        this.adsManager.setShowing(true);
        current.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                onAdShown.invoke();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                finish(onAdClosed);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                // A failed show is handled like a dismissal, so isShowing is released and the
                // caller still gets onAdClosed.
                finish(onAdClosed);
            }
        });
        // The reward listener does nothing, so callers learn only that the ad closed, through
        // onAdClosed.
        if (current instanceof RewardedAd) {
            ((RewardedAd) current).show(activity, rewardItem -> {
            });
        } else {
            ((InterstitialAd) current).show(activity);
        }
    }

    /**
     * isShowing is released and lastShowTime is stamped before onAdClosed runs, so anything the
     * callback starts already sees the spacing in effect; load() comes last and fetches the next
     * ad.
     */
    private void finish(Function0<Object> onAdClosed) {
        this.adsManager.setShowing(false);
        this.adsManager.lastShowTime = System.currentTimeMillis();
        onAdClosed.invoke();
        load();
    }
}
