/*
 * Holds the app's ad helpers and the shared consent state behind one singleton. The constructor
 * resolves the ConsentManager singleton and builds the two helpers that are final, while the other
 * helper fields stay null until MainApplication.onCreate assigns them. loadAds then preloads
 * whichever helpers exist, and initializeMobileAdsSdk starts the SDK setup at most once per
 * instance.
 */
package com.synonia.tryhair.valmerex.admob;

import consent.InstanceLock;

import appopen.AppOpenAdUtils;

import adslots.AdSlotUtils;

import app.bridge.AppBridge;

import fullscreen.FullScreenAdUtils;

import coroutines.CoroutineBuilders;
import coroutines.DispatcherProvider;

import android.app.Application;

import com.synonia.tryhair.valmerex.admob.nativeAd.NativeAdManager;

import config.AdConfig;

import consent.ConsentManager;

import kotlin.jvm.internal.Intrinsics;

import premium.PremiumManager;

import scheduling.DefaultDispatcher;
import scheduling.IoDispatcher;

import time.DurationSupport;

import util.AppUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.time.DurationUnit;

public final class AdsManager {

    public static final AppBridge companion = new AppBridge();

    /**
     * 30 and 60 seconds as durations, converted once in the static block and copied into each
     * instance's minInterval and maxInterval.
     */
    public static final long defaultMinInterval;
    public static final long defaultMaxInterval;

    public final Application application;
    public final PremiumManager premiumManager;

    public final ConsentManager consentManager;
    /**
     * Set by the first initializeMobileAdsSdk call, so later calls launch nothing.
     */
    public final AtomicBoolean initStarted;

    /**
     * Written through setShowing; being atomic, a change is seen by other threads without extra
     * locking.
     */
    public final AtomicBoolean isShowing;

    public AppOpenAdUtils appOpenAdUtils;
    public FullScreenAdUtils interstitialAdUtils;

    public FullScreenAdUtils rewardedAdUtils;

    public AdSlotUtils rewardedInterstitialAdUtils;

    public AdSlotUtils bannerAdUtils;

    /** The interstitial shown when leaving a screen (BaseBindingActivity.showBackwardInterstitial). */
    public final FullScreenAdUtils backwardInterstitialAdUtils;

    /** The slot each screen loads its single native ad through (BaseBindingActivity.loadNativeAd). */
    public final AdSlotUtils singleNativeAdUtils;

    public NativeAdManager nativeAdUtils;
    public long lastShowTime;
    public long lastLoadTime;

    public final long minInterval;
    public final long maxInterval;

    /**
     * Written once by TFAdmobInitializer.create, which throws if it is already set; volatile so a
     * reader on another thread sees the fully built instance.
     */
    public static volatile AdsManager instance;

    static {
        int flags = DurationSupport.flags;
        DurationUnit unit = DurationUnit.SECONDS;
        defaultMinInterval = AppUtils.toDuration(30, unit);
        defaultMaxInterval = AppUtils.toDuration(60, unit);
    }

    public AdsManager(Application app, PremiumManager premiumManager) {
        this.application = app;
        this.premiumManager = premiumManager;
        this.minInterval = defaultMinInterval;
        this.maxInterval = defaultMaxInterval;
        this.isShowing = new AtomicBoolean(false);

        // Double-checked creation of the ConsentManager singleton: the unlocked read skips the
        // lock once it exists, and the second read under the lock stops two threads from each
        // building one.
        InstanceLock lock = ConsentManager.lock;
        Application context = this.application;
        Intrinsics.checkNotNullParameter(context, "context");
        ConsentManager manager = ConsentManager.instance;
        if (manager == null) {
            synchronized (lock) {
                manager = ConsentManager.instance;
                if (manager == null) {
                    manager = new ConsentManager(context);
                    ConsentManager.instance = manager;
                }
            }
        }

        this.consentManager = manager;
        this.initStarted = new AtomicBoolean(false);
        // Built here rather than in MainApplication, so they are never null and loadAds calls
        // backwardInterstitialAdUtils.load without a check.
        this.backwardInterstitialAdUtils = new FullScreenAdUtils(AdConfig.interstitialAdId, app, this, premiumManager, manager);
        this.singleNativeAdUtils = new AdSlotUtils(premiumManager, manager);
    }

    public static AdsManager getInstance() {
        return companion.getInstance();
    }

    /** The app-open state: the screens raise its isPickingImage while an image is being picked. */
    public final AppOpenAdUtils getAppState() {
        return getAppOpenAdUtils();
    }

    /**
     * Preloads the full-screen ads once the SDK is up; each helper skips the load for a premium
     * user or without consent.
     */
    public final void loadAds() {
        // These three helpers are null until MainApplication.onCreate assigns them, so each is
        // loaded only if already set.
        if (this.appOpenAdUtils != null) {
            this.appOpenAdUtils.load();
        }
        if (this.interstitialAdUtils != null) {
            this.interstitialAdUtils.load();
        }
        if (this.rewardedAdUtils != null) {
            this.rewardedAdUtils.load();
        }
        this.backwardInterstitialAdUtils.load();
    }

    /**
     * Throws UninitializedPropertyAccessException if called before MainApplication.onCreate
     * assigns the app-open helper; getAppState inherits this.
     */
    public final AppOpenAdUtils getAppOpenAdUtils() {
        AppOpenAdUtils utils = this.appOpenAdUtils;
        if (utils != null) {
            return utils;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdUtils");
            throw null;
        }
    }


    public final void initializeMobileAdsSdk() {
        // getAndSet lets only the first caller launch, even when two threads race; the coroutine
        // runs in a scope on the IO dispatcher.
        if (!this.initStarted.getAndSet(true)) {
            DefaultDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
            CoroutineBuilders.launch(CoroutineBuilders.createScope(IoDispatcher.instance), null, null, new AdsManager$initializeMobileAdsSdk$1(this, null), 3);
        }
    }

    public final void setShowing(boolean isShowing) {
        this.isShowing.set(isShowing);
    }
}
