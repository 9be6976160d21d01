/* Stand-in for kotlin.jvm.functions.Function0 as R8-merged lazy initializers implement it (invoke is called create); is a real Function0. */
package functions;

import kotlin.jvm.functions.Function0;

@FunctionalInterface
public interface Action extends Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
