/* Stand-in for kotlin.jvm.functions.Function0 as R8-merged lazy initializers implement it (invoke is called create); is a real Function0. */
package functions;

@FunctionalInterface
public interface Action extends Q6.a_2 {
    Object create();

    @Override
    default Object a() {
        return create();
    }
}
