/* Stand-in for the KClass that R6.h_2.a returns (kotlin.jvm.internal.ClassReference); hands on to the real KClass. */
package R6;

import kotlin.reflect.KClass;

public final class ClassReference {
    public final KClass<?> kClass;

    public ClassReference(KClass<?> kClass) {
        this.kClass = kClass;
    }

    /** getSimpleName */
    public String c() {
        return this.kClass.getSimpleName();
    }
}
