/* Stand-in for androidx.activity's EdgeToEdgeImpl under its obfuscated name; hands on to the real implementations. */
package H7;

import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdgeImpls;

import c.y_2;

public abstract class b_2 {
    /** The API level whose real implementation this one stands for. */
    public final int apiLevel;

    protected b_2(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    /** setUp */
    public void t(y_2 statusBarStyle, y_2 navigationBarStyle, Window window, View view,
                  boolean statusBarIsDark, boolean navigationBarIsDark) {
        EdgeToEdgeImpls.setUp(this.apiLevel, statusBarStyle.style, navigationBarStyle.style, window, view,
                statusBarIsDark, navigationBarIsDark);
    }

    /** adjustLayoutInDisplayCutoutMode: nothing before API 28. */
    public void a(Window window) {
    }
}
