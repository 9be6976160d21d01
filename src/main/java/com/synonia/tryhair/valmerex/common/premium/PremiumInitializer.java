/*
 * Startup initializer that runs after Kotpref is set up and forces the lazily held PremiumManager
 * into existence. It then plants the logging setup, calls the debug hook and returns the manager
 * as the initializer's result.
 */
package com.synonia.tryhair.valmerex.common.premium;

import collections.ListFactory;

import app.dispatch.TypedHolder;

import kotlin.jvm.internal.Intrinsics;

import premium.PremiumManager;

import android.content.Context;

import com.chibatching.kotpref.initializer.KotprefInitializer;

import logging.LogSetup;

import java.util.List;

import androidx.startup.Initializer;

public final class PremiumInitializer implements Initializer {
    @Override
    public final List dependencies() {
        return ListFactory.listOf(new Class[]{KotprefInitializer.class});
    }

    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The first read of lazyInstance creates the manager, and later reads give back that same
        // object.
        PremiumManager instance = (PremiumManager) PremiumManager.lazyInstance.getValue();

        LogSetup.INSTANCE.plant();
        TypedHolder.logDebug();

        return instance;
    }
}
