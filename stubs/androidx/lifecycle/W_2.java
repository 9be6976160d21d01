/*
 * Stand-in for the R8-merged Observer adapter in androidx.lifecycle under its obfuscated name
 * (the Observer that wraps a Kotlin function, as `Observer(fn)` builds it); is a real Observer
 * that hands each value to the function.
 */
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class W_2 implements Observer<Object> {
    public final Function1<Object, ?> function;
    public final int kind;

    public W_2(Function1<Object, ?> function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Every kind passes the value to the function; kind is never read.
        this.function.invoke(value);
    }
}
