/* Stand-in for kotlin.jvm.functions.Function1 under a renamed package; is a real Function1. */
package functions;

@FunctionalInterface
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
