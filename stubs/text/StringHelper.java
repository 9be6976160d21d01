/* Stand-in for kotlin.text.StringsKt.equals(String, String, ignoreCase) under a renamed name; hands on to the real function. */
package text;

import kotlin.text.StringsKt;

public final class StringHelper {
    private StringHelper() {
    }

    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
