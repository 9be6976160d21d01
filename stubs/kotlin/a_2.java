/*
 * Stand-in for kotlin.LazyKt (lazy { }) under its obfuscated name; hands on to the real lazy.
 * It names only kotlin types: classes in package kotlin are loaded outside the Robolectric sandbox.
 */
package kotlin;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** lazy(initializer), synchronized like the real default. */
    public static <T> Lazy<T> a(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
