/*
 * Deletes an image known by its uri. invoke removes the file through the content resolver, then
 * returns deleteIndex's result for the row stored under the same path.
 */
package com.synonia.tryhair.valmerex.features.preview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched by the delete button when the image came with a uri: removes the image
 * file and the images row stored under that uri.
 */
public final class PreviewViewModel$deleteIndex$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PreviewViewModel viewModel;
    public final String path;

    public PreviewViewModel$deleteIndex$1(PreviewViewModel viewModel, String path, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.path = path;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // The file goes first. Because deleteImageFile catches its own failures, the row removal
        // runs either way.
        this.viewModel.deleteImageFile(this.path);
        return DeleteIndexKt.deleteIndex(this.viewModel, this.path, continuation);
    }
}
