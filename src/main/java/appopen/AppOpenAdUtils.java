/*
 * Counts started activities to tell a real return from the background apart from switching screens
 * or rotating. On a real return it starts an ad load and opens the welcome-back screen. That
 * screen later calls showAdIfAvailable, which takes the loaded ad and marks the shared AdsManager
 * as showing. When the ad closes or fails, the mark is cleared, the show time is stamped, the
 * caller's completion runs and the next ad is loaded. The appOpenAd and isLoading fields keep at
 * most one ad loaded or in flight.
 */
package appopen;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.synonia.tryhair.valmerex.admob.AdsManager;
import com.synonia.tryhair.valmerex.admob.appOpenAd.WelcomeBackActivity;

import consent.ConsentManager;

import premium.PremiumManager;

import java.util.List;

/**
 * App-open ads. When the user comes back to the app (the first activity starts again after all
 * were stopped) it opens WelcomeBackActivity, which shows the loaded app-open ad. Nothing is shown
 * for a premium user, on the disableAppOpenAdActivities screens, while an image is being picked,
 * or once after skipResumeAd was set.
 */
public final class AppOpenAdUtils implements Application.ActivityLifecycleCallbacks {
    public final String adUnitId;
    public final Application application;
    public final AdsManager adsManager;
    public final PremiumManager premiumManager;
    public final ConsentManager consentManager;
    public final List<Class<?>> disableAppOpenAdActivities;

    /** Set before leaving for a system screen; the next return shows no ad and clears it. */
    public boolean skipResumeAd;
    /** Raised while the gallery or camera is picking an image; returns show no ad until cleared. */
    public boolean isPickingImage;

    /**
     * The single loaded ad; showAdIfAvailable takes it out before showing, so the same ad object
     * is not shown twice.
     */
    public AppOpenAd appOpenAd;
    public boolean isLoading;
    /**
     * Started minus stopped activities; reaching 0 without a configuration change marks a trip to
     * the background, and going from 0 back to 1 after that is a return. Example: A starts (1), B
     * starts (2), A stops (1), B stops (0, background), B starts (1) and counts as a return.
     */
    private int startedActivities;
    private boolean wentToBackground;

    public AppOpenAdUtils(String adUnitId, Application application, AdsManager adsManager, PremiumManager premiumManager,
                          ConsentManager consentManager, List<Class<?>> disableAppOpenAdActivities) {
        this.adUnitId = adUnitId;
        this.application = application;
        this.adsManager = adsManager;
        this.premiumManager = premiumManager;
        this.consentManager = consentManager;
        this.disableAppOpenAdActivities = disableAppOpenAdActivities;
        application.registerActivityLifecycleCallbacks(this);
    }

    private boolean adsAllowed() {
        return !this.premiumManager.isPremium() && this.consentManager.canRequestAds();
    }

    /** Starts loading an app-open ad unless one is loaded or loading, or ads are not allowed. */
    public final void load() {
        if (this.appOpenAd != null || this.isLoading || !adsAllowed()) {
            return;
        }
        this.isLoading = true;
        AppOpenAd.load(this.application, this.adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Cleared on both outcomes, so a failed load does not block later load() calls.
                isLoading = false;
                appOpenAd = ad;
                adsManager.lastLoadTime = System.currentTimeMillis();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                isLoading = false;
            }
        });
    }

    /** Shows the loaded ad and runs onComplete once it is closed; with no ad, runs it at once and loads one. */
    public final void showAdIfAvailable(Activity activity, Runnable onComplete) {
        AppOpenAd current = this.appOpenAd;
        // With no ad, ads not allowed, or another full-screen ad already showing, the caller is
        // not held up: onComplete runs right away and a load is tried for next time.
        if (current == null || !adsAllowed() || this.adsManager.isShowing.get()) {
            onComplete.run();
            load();
            return;
        }
        // Cleared before showing, so a second call made during this ad finds nothing and completes
        // at once.
        this.appOpenAd = null;
        this.adsManager.setShowing(true);
        current.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                finish(onComplete);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                finish(onComplete);
            }
        });
        current.show(activity);
    }

    private void finish(Runnable onComplete) {
        this.adsManager.setShowing(false);
        this.adsManager.lastShowTime = System.currentTimeMillis();
        onComplete.run();
        load();
    }

    private void onReturnToApp(Activity activity) {
        // Cleared on the first return whatever the other checks would say, so the skip covers
        // exactly one return.
        if (this.skipResumeAd) {
            this.skipResumeAd = false;
            return;
        }
        // The welcome-back screen itself is excluded, so a return that lands on it does not open a
        // second copy over it.
        if (this.isPickingImage || !adsAllowed() || this.adsManager.isShowing.get() || activity instanceof WelcomeBackActivity) {
            return;
        }
        for (Class<?> disabled : this.disableAppOpenAdActivities) {
            if (disabled.isInstance(activity)) {
                return;
            }
        }
        // Loading starts here so an ad may be ready by the time the welcome-back screen asks for
        // it; load() does nothing if one is already loaded or loading.
        load();
        activity.startActivity(new Intent(activity, WelcomeBackActivity.class));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.startedActivities++;
        if (this.startedActivities == 1 && this.wentToBackground) {
            this.wentToBackground = false;
            onReturnToApp(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.startedActivities--;
        // A configuration change restarts the activity at once; that is no trip to the background.
        if (this.startedActivities == 0 && !activity.isChangingConfigurations()) {
            this.wentToBackground = true;
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
