/*
 * The app's function-reference class, as the compiler makes it, that HairStyleAdapterFactory (a lazy
 * initializer no job runs) names; hands each tap on to the FeMaleStyleClick the activity itself uses.
 */
package com.synonia.tryhair.valmerex.features.hairStyle;

import com.synonia.tryhair.valmerex.core.domain.model.HairStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Two-argument callback for taps in the feMaleAdapter list. invoke passes the tapped HairStyle and
 * its index to a FeMaleStyleClick built on the bound HairStyleActivity.
 */
public final class HairStyleActivity$feMaleAdapter$2$1 extends FunctionReferenceImpl implements Function2 {
    public HairStyleActivity$feMaleAdapter$2$1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object style, Object index) {
        // A new FeMaleStyleClick is made per tap from the receiver field. The casts throw
        // ClassCastException unless the arguments are a HairStyle and an Integer.
        new FeMaleStyleClick((HairStyleActivity) this.receiver).invoke((HairStyle) style, (Integer) index);
        return Unit.INSTANCE;
    }
}
