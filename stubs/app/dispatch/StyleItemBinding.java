/* Thinnest stand-in for a row binding with a progress bar that only ImageLoadListener's kind 1 names (no job runs it). */
package app.dispatch;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class StyleItemBinding implements ViewBinding {
    public final View root;
    public final Object progressBar;

    public StyleItemBinding(View root, Object progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
