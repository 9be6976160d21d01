/* Stand-in for the API 29 window helper the base activity calls after the edge-to-edge set-up; hands on to the real Window API. */
package A0;

import android.os.Build;
import android.view.Window;

public final class f_2 {
    private f_2() {
    }

    /** Lets the navigation bar stay transparent: no contrast scrim is enforced (API 29+). */
    public static void o(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
