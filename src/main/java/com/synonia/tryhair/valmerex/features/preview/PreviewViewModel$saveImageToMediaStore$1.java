package com.synonia.tryhair.valmerex.features.preview;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched by the save button: copies the image at uri into the device's pictures.
 */
public final class PreviewViewModel$saveImageToMediaStore$1 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;
    public final Uri uri;

    public PreviewViewModel$saveImageToMediaStore$1(Context context, Uri uri, Continuation<?> completion) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return SaveImageToMediaStoreKt.saveImageToMediaStore(this.context, this.uri, continuation);
    }
}
