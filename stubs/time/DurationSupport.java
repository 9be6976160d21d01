/* Stand-in for the class-initialisation read of kotlin.time.Duration.Companion under a renamed name. */
package time;

public final class DurationSupport {
    public static int flags;

    private DurationSupport() {
    }
}
