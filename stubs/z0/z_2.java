/* Stand-in for androidx.core.view.ViewCompat (setOnApplyWindowInsetsListener) under its obfuscated name; hands on to the real class. */
package z0;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

public final class z_2 {
    private z_2() {
    }

    /** setOnApplyWindowInsetsListener */
    public static void l(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
