/*
 * Part of the stand-ins for androidx.activity's EdgeToEdge implementations (H7.b_2 and c.l_2..p_2):
 * reaches the real, package-private implementations so the work is handed on to them.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;

public final class EdgeToEdgeImpls {
    private EdgeToEdgeImpls() {
    }

    /** Runs the real setUp of the implementation for the given API level. */
    public static void setUp(int apiLevel, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
                             Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        EdgeToEdgeImpl impl;
        if (apiLevel >= 29) {
            impl = new EdgeToEdgeApi29();
        } else if (apiLevel >= 26) {
            impl = new EdgeToEdgeApi26();
        } else if (apiLevel >= 23) {
            impl = new EdgeToEdgeApi23();
        } else if (apiLevel >= 21) {
            impl = new EdgeToEdgeApi21();
        } else {
            impl = new EdgeToEdgeBase();
        }
        impl.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
    }
}
