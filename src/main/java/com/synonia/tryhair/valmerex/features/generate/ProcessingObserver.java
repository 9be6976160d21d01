/*
 * Toggles the generate screen's loading overlay from an observed value. invoke treats target as
 * the screen's binding, looks up the progress view under its root, and shows it for TRUE and hides
 * it otherwise.
 */
package com.synonia.tryhair.valmerex.features.generate;

import android.view.View;

import app.binding.ActivityGenerateBinding;

import com.synonia.tryhair.valmerex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer body of the generate screen, picked by kind; kind 9 (the one in use) gets the view
 * model's isProcessing value and shows the loading overlay while a picture is being generated.
 */
public final class ProcessingObserver implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public ProcessingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        ActivityGenerateBinding binding = (ActivityGenerateBinding) this.target;
        // The overlay is not kept in the binding, so it is found under the root. A null value
        // counts as not processing.
        View loadingView = binding.rootView.findViewById(R.id.progress);
        // Boolean.TRUE.equals gives a test that cannot throw on null. A false or non-Boolean value
        // hides the view with GONE, which also frees its layout space.
        loadingView.setVisibility(Boolean.TRUE.equals(obj) ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
