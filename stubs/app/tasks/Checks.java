/* Stand-in for CameraX's Preconditions.checkArgument (message first); hands on to androidx.core.util.Preconditions. */
package app.tasks;

import androidx.core.util.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(String message, boolean ok) {
        Preconditions.checkArgument(ok, message);
    }

    public static void checkState(String message, boolean ok) {
        Preconditions.checkState(ok, message);
    }
}
