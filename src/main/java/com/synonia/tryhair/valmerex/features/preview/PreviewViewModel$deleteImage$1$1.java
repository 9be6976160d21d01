/*
 * Deletes a history image in two steps. invoke first removes the file behind the view model's
 * current imageUri, then suspends on deleteImage to drop the row with the captured id.
 */
package com.synonia.tryhair.valmerex.features.preview;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched by the delete button when the image came from the history: removes the
 * shown image's file and the images row with that id.
 */
public final class PreviewViewModel$deleteImage$1$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PreviewViewModel viewModel;
    public final int id;

    public PreviewViewModel$deleteImage$1$1(PreviewViewModel viewModel, int id, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        String imageUri = this.viewModel.imageUri.getValue();
        if (imageUri != null) {
            // deleteImageFile swallows its failures, so a missing or undeletable file never stops
            // the row removal below. When there is no uri, only the row is removed.
            this.viewModel.deleteImageFile(imageUri);
        }
        return DeleteImageKt.deleteImage(this.viewModel, this.id, continuation);
    }
}
