/* Stand-in for kotlin.jvm.functions.Function0 as R8-merged actions implement it (invoke is called run); is a real Function0. */
package app.functions;

import kotlin.jvm.functions.Function0;

@FunctionalInterface
public interface Action extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
