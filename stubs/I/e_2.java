/* Stand-in for kotlin.time.Duration.Companion.parseIsoString under an obfuscated name; hands on to the real class. */
package I;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class e_2 {
    private e_2() {
    }

    /** Duration.parseIsoString as the raw Duration value; throws IllegalArgumentException for bad text. */
    public static long a(String value) {
        try {
            Method method = kotlin.time.Duration.Companion.class.getMethod("parseIsoString-UwyO8pc", String.class);
            return (Long) method.invoke(kotlin.time.Duration.Companion, value);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof IllegalArgumentException) {
                throw (IllegalArgumentException) e.getCause();
            }
            // Other parser exceptions arrive wrapped in IllegalStateException here; a direct call
            // would throw them unchanged.
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
