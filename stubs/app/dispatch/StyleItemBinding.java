/* Thinnest stand-in for a row binding with a progress bar that only ImageLoadListener's kind 1 names (no job runs it). */
package app.dispatch;

import android.view.View;

public final class StyleItemBinding implements s1.a_2 {
    public final View root;
    public final Object progressBar;

    public StyleItemBinding(View root, Object progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @Override
    public View c() {
        return this.root;
    }
}
