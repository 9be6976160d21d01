/*
 * Runs the history's delete inside a coroutine. invoke reaches the DAO through the view model's
 * localRepo and suspends on deleteImage with the id captured at construction.
 */
package com.synonia.tryhair.valmerex.features.creation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of the history's delete: removes the images row with the given id.
 */
public final class CreationViewModel$deleteImage$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CreationViewModel viewModel;
    public final int imageId;

    public CreationViewModel$deleteImage$1(CreationViewModel viewModel, int imageId, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.imageId = imageId;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The DAO's result is returned unchanged, so when deleteImage suspends, this body suspends
        // with it and resumes through the same continuation.
        return this.viewModel.localRepo.database.getHairStyleDao().deleteImage(this.imageId, continuation);
    }
}
