/* Stand-in for androidx.tracing's Trace helpers under a renamed name; hands on to the real class. */
package trace;

import androidx.tracing.Trace;

public final class TraceHelper {
    private TraceHelper() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    /** Trace section names are capped at 127 characters. */
    public static String sectionName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
