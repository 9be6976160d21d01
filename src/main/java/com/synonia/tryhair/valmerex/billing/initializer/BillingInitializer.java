/*
 * Startup initializer that builds the single BillingManager from the app context and the
 * PremiumManager after the logging and premium initializers have run. It then plants the logging
 * setup and returns the manager as its result. A second run in the same process throws instead of
 * replacing the existing instance.
 */
package com.synonia.tryhair.valmerex.billing.initializer;

import collections.ListFactory;

import app.dispatch.TypedHolder;

import kotlin.jvm.internal.Intrinsics;

import premium.PremiumManager;

import android.content.Context;

import com.synonia.tryhair.valmerex.billing.manager.BillingManager;
import com.synonia.tryhair.valmerex.common.premium.PremiumInitializer;
import com.synonia.tryhair.valmerex.common.utils.timber.TimberInitializer;

import logging.LogSetup;

import premium.PremiumManagerAccess;

import java.util.List;

import androidx.startup.Initializer;

public final class BillingInitializer implements Initializer {
    @Override
    public final List dependencies() {
        // Androidx Startup runs both listed initializers before create, so premium setup has
        // already happened when create fetches the manager.
        return ListFactory.listOf(new Class[]{TimberInitializer.class, PremiumInitializer.class});
    }

    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        PremiumManager premiumManager = PremiumManagerAccess.getPremiumManager();

        // Initialize BillingManager
        Intrinsics.checkNotNullParameter(premiumManager, "premiumManager");
        // A set instance means a manager already exists, and throwing keeps it from being silently
        // replaced.
        if (BillingManager.instance != null){
            throw new AssertionError("You already initialized me");
        }
        BillingManager billingManager = BillingManager.instance = new BillingManager(context, premiumManager);

        LogSetup.INSTANCE.plant();
        TypedHolder.logDebug();

        return billingManager;
    }
}
