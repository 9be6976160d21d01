/* Stand-in for kotlin.jvm.functions.Function1 under its obfuscated name; is a real Function1. */
package Q6;

import kotlin.jvm.functions.Function1;

@FunctionalInterface
public interface l_2 extends Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
