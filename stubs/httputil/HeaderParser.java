/* Stand-in for OkHttp's internal toNonNegativeInt under a renamed name (arguments swapped, reached by no job). */
package httputil;

public final class HeaderParser {
    private HeaderParser() {
    }

    /** The value as a non-negative int, clamped to Integer.MAX_VALUE, or defaultValue when it is no number. */
    public static int parseIntOrDefault(int defaultValue, String value) {
        if (value == null) {
            return defaultValue;
        }
        try {
            long parsed = Long.parseLong(value);
            return parsed > Integer.MAX_VALUE ? Integer.MAX_VALUE : parsed < 0 ? 0 : (int) parsed;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
