package com.synonia.tryhair.valmerex.admob.nativeAd;

import callbacks.AdLoadedCallback;

import adloader.AdLoaderBuilder;
import adloader.AdVideoOptions;

import adslog.AdsLog;

import adslots.AdEventListener;

import app.base.DelegateBase;

import consent.ConsentManager;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzfx;
import com.google.android.gms.internal.ads.zzbey;

import flows.MappedFlow;
import flows.StateFlows;

import jvm.Intrinsics;

import params.OptionsBuilder;

import premium.PremiumManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.f_2;
import kotlinx.coroutines.flow.h_2;

/**
 * Keeps loaded native ads and exposes them combined with the premium state.
 */
public final class NativeAdManager extends DelegateBase {
    public final ArrayList nativeAds;
    public final h_2 adsState;

    public final f_2 nativeAdsFlow;

    public NativeAdManager(Application context, PremiumManager premiumManager, ConsentManager googleMobileAdsConsentManager) {
        super(premiumManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(googleMobileAdsConsentManager, "googleMobileAdsConsentManager");
        this.nativeAds = new ArrayList<>();
        // The ad state starts as an empty list.
        List ads = (List) EmptyList.INSTANCE;

        this.adsState = StateFlows.create(ads);
        MappedFlow state = new MappedFlow(premiumManager.premiumState);
        // Emits whenever either the ad list or the premium state changes.
        this.nativeAdsFlow = new f_2(this.adsState, state, new NativeAdUtils$nativeAdsFlow$1(3, null));
        OptionsBuilder builder = new OptionsBuilder();
        AdVideoOptions videoOptions = new AdVideoOptions(builder);


        AdEventListener listener = new AdEventListener(1);
        AdLoaderBuilder adLoader = new AdLoaderBuilder(context, "");
        adLoader.forNativeAd(new AdLoadedCallback(7, this));
        adLoader.withAdListener(listener);
        // A RemoteException from setting options is only logged; the loader is still built.
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Video options from the builder are wrapped into the native options passed to the
            // loader delegate.
            adLoader.delegate.setNativeAdOptions(new zzbey(4, false, -1, false, 1, new zzfx(videoOptions), false, 0, 0, false, 1 - 1));
        } catch (RemoteException e) {
            AdsLog.error("Failed to specify native ad options", e);
        }

        adLoader.build();

    }
}
