/* Stand-in for kotlin.text.StringsKt under a renamed name; hands on to the real class. */
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringSplitter {
    private StringSplitter() {
    }

    /** split(delimiters) with the defaults ignoreCase = false, limit = 0. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** contains(char) with ignoreCase = false. */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence trimWhitespace(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** indexOf(char, startIndex) with ignoreCase = false (the 4 is the default mask). */
    public static int indexOfChar(String text, char c, int startIndex, int mask) {
        // mask is ignored, so startIndex always applies; Kotlin's default-argument form uses 0
        // when mask includes 2.
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
