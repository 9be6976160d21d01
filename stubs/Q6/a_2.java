/* Stand-in for kotlin.jvm.functions.Function0 under its obfuscated name (invoke is called a); is a real Function0. */
package Q6;

import kotlin.jvm.functions.Function0;

@FunctionalInterface
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
