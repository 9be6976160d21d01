/* Stand-in for kotlin.jvm.internal.Reflection under its obfuscated name; hands on to the real class. */
package R6;

import kotlin.jvm.internal.Reflection;

public final class h_2 {
    private h_2() {
    }

    /** getOrCreateKotlinClass */
    public static ClassReference a(Class<?> javaClass) {
        return new ClassReference(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
