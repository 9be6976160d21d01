/*
 * Adapts the history's view action to the adapter's one-argument callback. invoke hands the tapped
 * image to an ImageViewFunction built on the activity this reference was bound to.
 */
package com.synonia.tryhair.valmerex.features.creation;

import com.synonia.tryhair.valmerex.core.domain.model.ImageStorage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the history item action that opens the image for editing, bound to the activity.
 */
public final class CreationActivity$imageAdapter$2$4 extends FunctionReferenceImpl implements Function1 {
    /**
     * The receiver kept here comes back from getBoundReceiver, so it must be the CreationActivity
     * for the cast in invoke.
     */
    public CreationActivity$imageAdapter$2$4(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object image) {
        // A new helper per tap keeps taps independent. A non-ImageStorage argument throws
        // ClassCastException.
        new ImageViewFunction((CreationActivity) getBoundReceiver()).invoke((ImageStorage) image);
        return Unit.INSTANCE;
    }
}
