/*
 * Base activity that inflates a subclass's view binding in onCreate, installs its root as the
 * content view through a ViewBindingHolder tied to the activity lifecycle, styles the system bars,
 * and only then calls the subclass's setupViews. It also offers helpers that show interstitial ads
 * through the shared AdsManager instance, load an adaptive banner into a container, and load a
 * native ad no more often than a configured interval. getBinding works only after onCreate has
 * attached the binding and before the lifecycle is destroyed, because the holder clears the
 * binding on destroy.
 */
package ui;


import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import c.k_2;
import c.l_2;
import c.m_2;
import c.n_2;
import c.o_2;
import c.p_2;
import c.y_2;

import h.h_2;

import app.callbacks.CallbackDispatcher;

import java.util.WeakHashMap;



import z0.H_2;
import z0.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public abstract class BaseBindingActivity extends h_2 {
    public static final int INIT_FLAG = 0;
    public final ViewBindingHolder bindingHolder = new ViewBindingHolder();
    /**
     * Time in milliseconds of the last native ad request, read and written only by loadNativeAd;
     * it starts at 0.
     */
    public long adLoadedTime;

    public abstract androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater);

    /**
     * Wraps action in a ChainedAction with mode 1 and hands it to the backward interstitial
     * helper's show call, along with a provider that yields Unit.
     */
    public final void showBackwardInterstitial(Function0<Object> action) {
        fullscreen.FullScreenAdUtils backwardAdUtils = com.synonia.tryhair.valmerex.admob.AdsManager.companion.getInstance().backwardInterstitialAdUtils;
        if (backwardAdUtils != null) {
            backwardAdUtils.show(this, new ValueProvider(0), new ChainedAction(action, 1));
        } else {
            // An unset helper raises UninitializedPropertyAccessException, so neither the ad nor
            // action runs.
            Intrinsics.throwUninitializedPropertyAccessException("backwardInterstitialAdUtils");
            throw null;
        }
    }

    /**
     * Same flow as showBackwardInterstitial, but it uses the regular interstitial helper and
     * ChainedAction mode 0, which behaves the same.
     */
    public final void showInterstitial(Function0<Object> action) {
        fullscreen.FullScreenAdUtils interstitialAdUtils = com.synonia.tryhair.valmerex.admob.AdsManager.companion.getInstance().interstitialAdUtils;
        if (interstitialAdUtils != null) {
            interstitialAdUtils.show(this, new ValueProvider(0), new ChainedAction(action, 0));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAdUtils");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // The binding must exist before setContentView, since its root becomes the content view;
        // attach also registers the holder on this lifecycle so the binding is dropped on destroy.
        ViewBinding binding = (ViewBinding) createBinding(layoutInflater);
        // The simple class name is kept only for the error message getBinding throws after
        // destroy.
        String className = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        setContentView(this.bindingHolder.attach(binding, lifecycle, className));
        int color = k_2.a;
        y_2 lightStatusBarStyle = androidx.activity.d_2.a(0, 0);
        y_2 darkStatusBarStyle = androidx.activity.d_2.a(k_2.a, k_2.b);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        boolean lightStyleFlag = (Boolean) lightStatusBarStyle.c.invoke(resources);
        Resources resources1 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources1, "view.resources");
        // Both flags come from the decor view's resources and are passed with both styles to t
        // once the bar implementation is chosen below.
        boolean darkStyleFlag = (Boolean) darkStatusBarStyle.c.invoke(resources1);
        // Picks the system bar implementation for the running SDK level.
        int sdkInt = Build.VERSION.SDK_INT;
        H7.b_2 systemBars;
        if (sdkInt >= 30) {
            systemBars = new p_2();
        } else if (sdkInt >= 29) {
            systemBars = new o_2();
        } else if (sdkInt >= 28) {
            systemBars = new n_2();
        } else if (sdkInt >= 26) {
            systemBars = new m_2();
        } else {
            systemBars = new l_2();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        systemBars.t(lightStatusBarStyle, darkStatusBarStyle, window, decorView, lightStyleFlag, darkStyleFlag);
        Window window1 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window1, "window");
        systemBars.a(window1);
        if (sdkInt >= 29) {
            A0.f_2.o(getWindow());
        }
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // getBinding is usable here because attach already ran above; the dispatcher is registered
        // on the binding root through z_2.l.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(0);
        WeakHashMap weakHashMap = H_2.a;
        z_2.l(root, callbackDispatcher);
        a.a_2.a(k(), null, new BaseActivityFunction(2, this), 3);
        // setupViews runs last, after the content view, bars and root listener are in place, so
        // subclasses can call getBinding from it.
        setupViews();
    }

    public abstract void setupViews();

    public final ViewBinding getBinding() {
        return this.bindingHolder.getBinding();
    }

    public final void loadBanner(FrameLayout frameLayout, String adUnitId) {
        // The helper is checked first, so an unset helper throws before any view is created or the
        // container is touched.
        adslots.AdSlotUtils bannerAdUtils = com.synonia.tryhair.valmerex.admob.AdsManager.companion.getInstance().bannerAdUtils;
        if (bannerAdUtils != null) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(adUnitId);
            // Clearing the container first means repeated calls replace the banner instead of
            // stacking several AdViews.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
            AdSize adSize;
            if (Build.VERSION.SDK_INT >= 30) {
                WindowMetrics currentWindowMetrics = getWindowManager().getCurrentWindowMetrics();
                Intrinsics.checkNotNullExpressionValue(currentWindowMetrics, "getCurrentWindowMetrics(...)");
                Rect bounds = currentWindowMetrics.getBounds();
                Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
                float width = frameLayout.getWidth();
                // A container that is not laid out yet reports width 0, so the window width is
                // used instead; the pixel width is then turned into dp, for example 1080 px at
                // density 2.75 gives 392 dp after the int cast.
                if (width == 0.0f) {
                    width = bounds.width();
                }
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (width / getResources().getDisplayMetrics().density));
            } else {
                // Below API 30 the deprecated Display metrics supply both the fallback width and
                // the density.
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                float containerWidth = frameLayout.getWidth();
                if (containerWidth == 0.0f) {
                    containerWidth = displayMetrics.widthPixels;
                }
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (containerWidth / density));
            }
            adView.setAdSize(adSize);
            AdRequest adRequest = new AdRequest.Builder().build();
            // When the gate refuses, the empty AdView stays in the container and no load is
            // started.
            if (bannerAdUtils.requestGate.allowsRequest()) {
                adView.setAdListener(new adslots.AdEventListener(0));
                adView.loadAd(adRequest);
            } else {
                Timber.d("");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bannerAdUtils");
            throw null;
        }
    }

    public final void loadNativeAd(String adUnitId, Function1<Object, Object> onAdLoaded) {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.adLoadedTime;
        // Returns silently when too little time has passed since the last request; with a 30000 ms
        // interval, a call 10 s after the previous request does nothing.
        if (currentTimeMillis - j < Z6.a_2.c(config.AdTiming.NATIVE_AD_INTERVAL)) {
            return;
        }
        adslots.AdSlotUtils singleNativeAdUtils = com.synonia.tryhair.valmerex.admob.AdsManager.companion.getInstance().singleNativeAdUtils;
        if (singleNativeAdUtils != null) {
            // If singleNativeAdUtils is unset, no load starts and onAdLoaded is never called.
            // Stamped at the request, so the interval counts from this load.
            this.adLoadedTime = currentTimeMillis;
            singleNativeAdUtils.loadNativeAd(this, adUnitId, new ValueProvider(0), new BaseActivityFunction(3, onAdLoaded));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("singleNativeAdUtils");
            throw null;
        }
    }
}
