/* Thinnest stand-in for datatransport's PriorityMapping under a renamed name; no job runs it. */
package app.priority;

public final class PriorityCodec {
    private PriorityCodec() {
    }

    /** valueOf: the stored int stands for itself. */
    public static Object decode(int value) {
        // A boxed int, not a Priority enum.
        return value;
    }
}
