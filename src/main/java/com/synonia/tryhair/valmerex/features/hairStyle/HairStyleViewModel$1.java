/*
 * Body of the coroutine the hair-style view model starts. invoke builds a HairStyleLoader on the
 * captured view model and returns whatever load returns, including a suspension.
 */
package com.synonia.tryhair.valmerex.features.hairStyle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The loading job HairStyleViewModel launches at construction: splits the stored styles into the
 * men's and the women's list (the body is HairStyleLoader.load).
 */
public final class HairStyleViewModel$1 implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final HairStyleViewModel viewModel;

    public HairStyleViewModel$1(HairStyleViewModel viewModel, Continuation<Object> continuation) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        // A new HairStyleLoader is made on each invoke; the view model is its only input.
        return new HairStyleLoader(this.viewModel).load(continuation);
    }
}
