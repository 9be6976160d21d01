/*
 * Loads native ads and publishes them as a state flow: the loaded list lives in adsState, and
 * nativeAdsFlow combines it with the premium state through NativeAdsFlowTransform for the views to
 * collect. The constructor builds the ad loader and, when consent permits, sends the one request
 * this class makes. As a delegate it reads and writes the published list instead of preferences,
 * and reset destroys the held ads and publishes an empty list.
 */
package com.synonia.tryhair.valmerex.admob.nativeAd;

import callbacks.AdLoadedCallback;

import adloader.AdLoaderBuilder;
import adloader.AdVideoOptions;

import adslog.AdsLog;

import adslots.AdEventListener;

import app.base.DelegateBase;
import app.binding.Binding;
import app.prefs.PreferenceStore;

import config.AdConfig;

import consent.ConsentManager;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.zzfx;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzbey;

import flows.MappedFlow;
import flows.StateFlows;

import kotlin.jvm.internal.Intrinsics;

import params.OptionsBuilder;

import premium.PremiumManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.f_2;
import kotlinx.coroutines.flow.h_2;

public final class NativeAdManager extends DelegateBase {
    /**
     * Ads owned by this manager; reset destroys each one. It is separate from adsState, so store
     * changes the published list without touching this one.
     */
    public final ArrayList nativeAds;
    public final h_2 adsState;

    public final f_2 nativeAdsFlow;

    public NativeAdManager(Application context, PremiumManager premiumManager, ConsentManager googleMobileAdsConsentManager) {
        super(premiumManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(googleMobileAdsConsentManager, "googleMobileAdsConsentManager");
        this.nativeAds = new ArrayList<>();
        List ads = (List) EmptyList.INSTANCE;

        // Starts with an empty list, so collectors get a value before any ad loads.
        this.adsState = StateFlows.create(ads);
        MappedFlow state = new MappedFlow(premiumManager.premiumState);
        this.nativeAdsFlow = new f_2(this.adsState, state, new NativeAdsFlowTransform());
        OptionsBuilder builder = new OptionsBuilder();
        AdVideoOptions videoOptions = new AdVideoOptions(builder);


        AdEventListener listener = new AdEventListener(1);
        // The loader targets AdConfig.nativeAdId and reports each loaded ad to the callback built
        // around this manager.
        AdLoaderBuilder adLoader = new AdLoaderBuilder(context, AdConfig.nativeAdId);
        adLoader.forNativeAd(new AdLoadedCallback(7, this));
        adLoader.withAdListener(listener);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException here is only logged, and the load below still goes ahead.
            adLoader.delegate.setNativeAdOptions(new zzbey(4, false, -1, false, 1, new zzfx(videoOptions), false, 0, 0, false, 1 - 1));
        } catch (RemoteException e) {
            AdsLog.error("Failed to specify native ad options", e);
        }

        // Requested only once consent allows ads; a premium user's list stays hidden by nativeAdsFlow.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            adLoader.build().loadAd(new AdRequest.Builder().build());
        }
    }

    /** The current list of loaded ads. */
    @Override
    public final Object loadValue(KProperty<?> property, PreferenceStore preferences) {
        // The property and preference store are unused; nothing is read from storage.
        return this.adsState.getValue();
    }

    /** Replaces the published list. */
    @Override
    public final void store(KProperty<?> property, Object value, PreferenceStore preferences) {
        this.adsState.setValue(value);
    }

    /** Destroys every loaded ad and publishes an empty list. */
    @Override
    public final void reset() {
        for (Object ad : this.nativeAds) {
            ((NativeAd) ad).destroy();
        }
        this.nativeAds.clear();
        this.adsState.setValue(EmptyList.INSTANCE);
    }

    @Override
    public final String findCustomName() {
        return "nativeAds";
    }

    /** The ads reach their views through nativeAdsFlow, so a binding gets nothing here. */
    @Override
    public final void applyBinding(Binding binding) {
    }

    @Override
    public final String describe() {
        // Counts the ads held in nativeAds, which can differ from the published list after store.
        return "NativeAdManager(" + this.nativeAds.size() + " native ads)";
    }
}
