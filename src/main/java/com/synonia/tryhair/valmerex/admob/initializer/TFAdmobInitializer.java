/*
 * androidx.startup initializer that creates the AdsManager singleton from the application and the
 * premium manager. Its dependencies make the startup library initialize TimberInitializer and
 * PremiumInitializer first, and the new AdsManager is its returned result.
 */
package com.synonia.tryhair.valmerex.admob.initializer;

import collections.ListUtils;

import app.dispatch.TypedHolder;

import app.bridge.AppBridge;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;

import com.synonia.tryhair.valmerex.admob.AdsManager;
import com.synonia.tryhair.valmerex.common.premium.PremiumInitializer;
import com.synonia.tryhair.valmerex.common.utils.timber.TimberInitializer;

import premium.PremiumManagerAccess;

import logging.Logger;

import premium.PremiumManager;

import java.util.List;

import androidx.startup.Initializer;

public final class TFAdmobInitializer implements Initializer {

    @Override
    public final List dependencies() {
        return ListUtils.mutableListOf(new Class[]{TimberInitializer.class, PremiumInitializer.class});
    }

    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppBridge companion = AdsManager.companion;
        // The cast relies on androidx.startup passing the application context; any other context
        // would throw ClassCastException.
        Application application = (Application) context;
        PremiumManager premiumManager = PremiumManagerAccess.getPremiumManager();
        Intrinsics.checkNotNullParameter(premiumManager, "premiumManager");
        // A second create would build a second manager, so it fails with AssertionError instead.
        if (AdsManager.instance != null) {
            throw new AssertionError("You already initialized me");
        }
        AdsManager adsManager = AdsManager.instance = new AdsManager(application, premiumManager);
        Logger.instance.trace();
        TypedHolder.initialize();
        return adsManager;
    }
}
