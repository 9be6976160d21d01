/* Stand-in for androidx.core.view.ViewCompat's static state under its obfuscated name. */
package z0;

import java.util.WeakHashMap;

public final class H_2 {
    /** ViewCompat's per-view map (only read by the app). */
    public static final WeakHashMap a = new WeakHashMap();

    private H_2() {
    }
}
