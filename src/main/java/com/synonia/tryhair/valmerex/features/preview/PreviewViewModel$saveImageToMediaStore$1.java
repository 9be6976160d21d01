/*
 * Saves the image at uri to the device's pictures from a coroutine and, on success, shows a short
 * toast. The same context serves both the save and the toast.
 */
package com.synonia.tryhair.valmerex.features.preview;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.synonia.tryhair.valmerex.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched by the save button: copies the image at uri into the device's pictures,
 * then tells the user on the main thread, only when the picture was written.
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
        // Only a Boolean true counts as success; false or null skips the toast.
        if (Boolean.TRUE.equals(SaveImageToMediaStoreKt.saveImageToMediaStore(this.context, this.uri, (Continuation) continuation))) {
            // The toast is posted to the main looper because this body may run on a thread without
            // a looper, where Toast.makeText throws.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(this.context, R.string.image_saved, Toast.LENGTH_SHORT).show());
        }
        return Unit.INSTANCE;
    }
}
