/* Stand-in for kotlin.time.Duration under its obfuscated name; hands on to the real class. */
package Z6;

import java.lang.reflect.Method;

public final class a_2 {
    /** The raw Duration value. */
    public final long X;

    public a_2(long rawValue) {
        this.X = rawValue;
    }

    /** inWholeMilliseconds of a raw Duration value. */
    public static long c(long rawValue) {
        try {
            Method method = kotlin.time.Duration.class.getMethod("getInWholeMilliseconds-impl", long.class);
            return (Long) method.invoke(null, rawValue);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** toLong(unit) of a raw Duration value. */
    public static long f(long rawValue, kotlin.time.DurationUnit unit) {
        try {
            Method method = kotlin.time.Duration.class.getMethod("toLong-impl", long.class, kotlin.time.DurationUnit.class);
            return (Long) method.invoke(null, rawValue, unit);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
