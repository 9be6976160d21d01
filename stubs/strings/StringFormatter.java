/* Stand-in for the string concatenation R8 emits ("" + int) under a renamed name. */
package strings;

public final class StringFormatter {
    private StringFormatter() {
    }

    /** prefix followed by the number. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
