/*
 * The app's function-reference class, as the compiler makes it, that GenerateAdapterFactory (a lazy
 * initializer no job runs) names; hands each style pick on to the MaleStyleSelectCallback the
 * activity itself uses.
 */
package com.synonia.tryhair.valmerex.features.generate;

import com.synonia.tryhair.valmerex.core.domain.model.HairStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * One-argument callback for the maleAdapter's style picks. invoke passes the chosen HairStyle to a
 * MaleStyleSelectCallback built on the bound GenerateActivity.
 */
public final class GenerateActivity$maleAdapter$2$1 extends FunctionReferenceImpl implements Function1 {
    public GenerateActivity$maleAdapter$2$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object style) {
        // Each pick builds its own callback from the receiver field. An argument that is not a
        // HairStyle, or a receiver that is not a GenerateActivity, throws ClassCastException.
        new MaleStyleSelectCallback((GenerateActivity) this.receiver).invoke((HairStyle) style);
        return Unit.INSTANCE;
    }
}
