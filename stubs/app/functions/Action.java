/* Stand-in for kotlin.jvm.functions.Function0 as R8-merged actions implement it (invoke is called run); is a real Function0. */
package app.functions;

@FunctionalInterface
public interface Action extends Q6.a_2 {
    Object run();

    @Override
    default Object a() {
        return run();
    }
}
