/* Stand-in for androidx.viewbinding.ViewBinding under its obfuscated name (getRoot is called c); is a real ViewBinding. */
package s1;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
    View c();

    @Override
    default View getRoot() {
        return c();
    }
}
