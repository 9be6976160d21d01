/*
 * Calls MobileAds.initialize, which returns before the SDK is ready, so invoke returns Unit at
 * once. The completion listener ignores the adapter status and posts AdsManager.loadAds to the
 * main looper. Loading therefore runs on the main thread, whichever thread reports completion.
 */
package com.synonia.tryhair.valmerex.admob;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body of AdsManager.initializeMobileAdsSdk: starts the Mobile Ads SDK and, once it
 * reports ready, preloads the full-screen ads on the main thread.
 */
public final class AdsManager$initializeMobileAdsSdk$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AdsManager adsManager;

    public AdsManager$initializeMobileAdsSdk$1(AdsManager adsManager, Continuation<?> continuation) {
        this.adsManager = adsManager;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        MobileAds.initialize(this.adsManager.application,
                status -> new Handler(Looper.getMainLooper()).post(this.adsManager::loadAds));
        return Unit.INSTANCE;
    }
}
