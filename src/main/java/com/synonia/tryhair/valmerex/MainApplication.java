/*
 * Boots the app process. onCreate first builds the dependency component and worker factory, then
 * has androidx.startup run the billing and ad initializers, and then stores the singleton. Next it
 * hands the billing manager its product list and a newly built billing client before connecting.
 * Last it fills the remaining helpers of the AdsManager singleton, which TFAdmobInitializer.create
 * constructs. The class also acts as the component holder through generatedComponent.
 */
package com.synonia.tryhair.valmerex;

import billingclient.BillingClientBuilder;
import billingclient.BillingClientImpl;
import billingclient.ExtendedBillingClient;

import app.task.TaskRunner;

import kotlin.Lazy;

import collections.ListUtils;

import app.dispatch.TypedHolder;

import appdi.AppComponent;
import appdi.AppComponentImpl;

import appopen.AppOpenAdUtils;

import android.app.Application;
import android.content.Context;

import com.synonia.tryhair.valmerex.admob.AdsManager;
import com.synonia.tryhair.valmerex.admob.initializer.TFAdmobInitializer;
import com.synonia.tryhair.valmerex.billing.initializer.BillingInitializer;
import com.synonia.tryhair.valmerex.admob.nativeAd.NativeAdManager;
import com.synonia.tryhair.valmerex.billing.manager.BillingManager;
import com.synonia.tryhair.valmerex.billing.model.IAPProductType;
import com.synonia.tryhair.valmerex.features.camera.CameraActivity;
import com.synonia.tryhair.valmerex.features.launcher.LauncherActivity;
import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;
import com.facebook.ads.AudienceNetworkAds;
import com.google.common.collect.ImmutableMap;

import androidx.appcompat.app.AppCompatDelegate;

import adslots.AdSlotUtils;

import config.AdConfig;

import fullscreen.FullScreenAdUtils;

import iap.IAPProduct;

import kotlin.jvm.internal.Intrinsics;

import params.OptionsBuilder;

import util.AppUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import work.ComponentProvider;

import di.SynchronizedLazy;

import app.workers.AppWorkerFactory;

import hilt.ComponentManager;

/**
 * Application entry point. On create it sets up dependencies, registers billing products and
 * connects, builds every ad helper, then forces the default night mode to MODE_NIGHT_YES.
 */
public final class MainApplication extends Application implements ComponentProvider, ComponentManager {

    /**
     * Assigned in onCreate only after both startup initializers have run, so code running inside
     * those initializers still sees null.
     */
    public static MainApplication instance;

    /**
     * Worker factory over an empty map of factories; null until initDependencies first runs.
     */
    public AppWorkerFactory cache;
    /**
     * Guards the one-time component and worker-factory setup in initDependencies.
     */
    public boolean initialized = false;
    public final SynchronizedLazy component = new SynchronizedLazy(new TypedHolder(16, this));
    public final Lazy componentLazy = kotlin.LazyKt.lazy(new TaskRunner(2, this)::run);

    /**
     * Builds the component and worker factory only on the first call, but Application.onCreate
     * runs on every call because super.onCreate sits outside the guard.
     */
    public final void initDependencies() {
        if (!this.initialized) {
            this.initialized = true;
            ((AppComponentImpl) ((AppComponent) this.component.getComponent())).getClass();
            ImmutableMap workerFactories = ImmutableMap.of();
            this.cache = new AppWorkerFactory(workerFactories);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.component.getComponent();
    }

    @Override
    public final void onCreate() {
        this.initDependencies();
        // The manifest's startup initializers have run by now when the host installed its
        // InitializationProvider; otherwise they run here. androidx.startup runs each one once.
        androidx.startup.AppInitializer startup = androidx.startup.AppInitializer.getInstance(this);
        // Both initializers start here, ahead of the billing and ad setup below;
        // TFAdmobInitializer.create is what assigns AdsManager.instance, whose remaining helpers
        // are filled in further down.
        startup.initializeComponent((Class) BillingInitializer.class);
        startup.initializeComponent((Class) TFAdmobInitializer.class);
        MainApplication.instance = this;
        BillingManager billingManager = AppUtils.getBillingManager();

        IAPProductType type = IAPProductType.Subscription;

        // Three subscription products and one in-app product, with ids read from string resources;
        // the assignment below replaces whatever list the manager held before.
        IAPProduct productA = new IAPProduct(type, getResources().getString(R.string.product_weekly), null);
        IAPProduct productB = new IAPProduct(type, getResources().getString(R.string.product_monthly), null);
        IAPProduct productC = new IAPProduct(type, getResources().getString(R.string.product_yearly), null);
        IAPProduct productD = new IAPProduct(IAPProductType.InApp, getResources().getString(R.string.product_lifetime), null);
        List<IAPProduct> products = ListUtils.listOf(new IAPProduct[]{productA, productB, productC, productD});
        Intrinsics.checkNotNullParameter(products, "iapProducts");
        billingManager.products = products;
        BillingManager billingClient = billingManager;

        // The client is built from the manager's own context; a null context throws
        // IllegalArgumentException below, leaving the manager with no client and no connection.
        Context context = billingClient.context;

        BillingClientBuilder builder;

        builder = new BillingClientBuilder(context);
        // The manager itself is registered as the purchases listener for the client built below.
        builder.purchasesListener = billingClient;
        builder.pendingPurchasesParams = new OptionsBuilder();

        // Checked in the order context, listener, pending-purchases options, each failing with its
        // own message; a failure skips both building the client and connecting.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        } else if ((BillingManager) builder.purchasesListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else if ((OptionsBuilder) builder.pendingPurchasesParams == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        } else {
            ((OptionsBuilder) builder.pendingPurchasesParams).getClass();

            BillingClientImpl client;
            if ((BillingManager) builder.purchasesListener != null) {
                OptionsBuilder pendingPurchasesParams = (OptionsBuilder) builder.pendingPurchasesParams;
                BillingManager listener = (BillingManager) builder.purchasesListener;
                // useExtendedClient picks ExtendedBillingClient or BillingClientImpl; both get the
                // same options, context and listener.
                if (builder.useExtendedClient()) {
                    client = new ExtendedBillingClient(pendingPurchasesParams, context, listener);
                } else {
                    client = new BillingClientImpl(pendingPurchasesParams, context, listener);
                }
            } else {
                OptionsBuilder pendingPurchasesParams = (OptionsBuilder) builder.pendingPurchasesParams;
                if (builder.useExtendedClient()) {
                    client = new ExtendedBillingClient(pendingPurchasesParams, context);
                } else {
                    client = new BillingClientImpl(pendingPurchasesParams, context);
                }
            }

            billingClient.mBillingClient = client;
            billingClient.startConnection();

        }

        // The AdsManager constructor builds only the backward interstitial and the single native
        // slot; the fields assigned below stay null until this runs, which is why
        // AdsManager.loadAds null-checks them and getAppOpenAdUtils throws before it.
        AdsManager adsManager = AdsManager.companion.getInstance();

        String interstitialBackupUnit = AdConfig.interstitialAdId;
        // These three activity classes are passed to AppOpenAdUtils as the screens where app-open
        // ads are disabled.
        List disableAppOpenAdActivities = ListUtils.listOf(new Class[]{LauncherActivity.class, SubscriptionActivity.class, CameraActivity.class});
        Intrinsics.checkNotNullParameter(disableAppOpenAdActivities, "disableAppOpenAdActivities");
        // The Audience Network SDK is initialized with the ad manager's application before any
        // helper is created.
        AudienceNetworkAds.initialize(adsManager.application);
        String appOpenAdId = AdConfig.appOpenAdId;
        adsManager.appOpenAdUtils = new AppOpenAdUtils(appOpenAdId, adsManager.application, adsManager, adsManager.premiumManager, adsManager.consentManager, disableAppOpenAdActivities);
        adsManager.interstitialAdUtils = new FullScreenAdUtils(AdConfig.interstitialAdId, adsManager.application, adsManager, adsManager.premiumManager, adsManager.consentManager);
        // The rewarded helper is built from AdConfig.rewardedAdId.
        adsManager.rewardedAdUtils = new FullScreenAdUtils(AdConfig.rewardedAdId, adsManager.application, adsManager, adsManager.premiumManager, adsManager.consentManager);
        adsManager.nativeAdUtils = new NativeAdManager(adsManager.application, adsManager.premiumManager, adsManager.consentManager);
        // The rewarded-interstitial slot gets no ad unit id, while the banner slot is given
        // AdConfig.bannerAdId.
        adsManager.rewardedInterstitialAdUtils = new AdSlotUtils(adsManager.premiumManager, adsManager.consentManager);
        adsManager.bannerAdUtils = new AdSlotUtils(AdConfig.bannerAdId, adsManager.premiumManager, adsManager.consentManager);

        String rewardedAdId = AdConfig.rewardedAdId;
        // Fails at startup if AdConfig.rewardedAdId is null.
        Intrinsics.checkNotNullParameter(rewardedAdId, "rewardedAdId");

        // Switch the default night mode to MODE_NIGHT_YES; AppCompatDelegate reapplies it to every live delegate
        // under the same lock that guards its set of delegates.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }
}
