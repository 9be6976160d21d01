/*
 * Startup initializer with no dependencies that plants the logging setup and calls the debug hook.
 * It returns Unit because it creates no object for other code.
 */
package com.synonia.tryhair.valmerex.common.utils.timber;

import kotlin.Unit;
import app.dispatch.TypedHolder;

import logging.LogSetup;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.startup.Initializer;

public final class TimberInitializer implements Initializer {
    @Override
    public final List dependencies() {
        // An empty list means it can run first, ahead of the billing initializer that lists it.
        return new ArrayList<>();
    }

    @Override
    public final Object create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        LogSetup.INSTANCE.plant();
        TypedHolder.logDebug();

        return Unit.INSTANCE;
    }
}
