/* Stand-in for GMS Preconditions.checkNotNull under a renamed name. */
package util;

public final class Checks {
    private Checks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
