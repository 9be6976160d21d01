/*
 * The app's function-reference class, as the compiler makes it, that GenerateAdapterFactory (a lazy
 * initializer no job runs) names; hands each colour pick on to the ColorSelectCallback the activity
 * itself uses.
 */
package com.synonia.tryhair.valmerex.features.generate;

import app.model.ColorItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Two-argument callback for colour picks. invoke takes the chosen ColorItem and its position and
 * passes both to a ColorSelectCallback built on the bound GenerateActivity.
 */
public final class GenerateActivity$colorAdapter$2$1 extends FunctionReferenceImpl implements Function2 {
    public GenerateActivity$colorAdapter$2$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object item, Object position) {
        // The receiver field is read on every pick and a new callback is made each time. The casts
        // throw ClassCastException unless the arguments are a ColorItem and an Integer.
        new ColorSelectCallback((GenerateActivity) this.receiver).invoke((ColorItem) item, (Integer) position);
        return Unit.INSTANCE;
    }
}
