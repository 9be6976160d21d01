/* Thinnest stand-in for an R8-merged binding placed in the messaging package (Z = its progress bar); only ImageLoadListener's default kind names it and no job runs that. */
package com.google.firebase.messaging;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class r_2 implements ViewBinding {
    public final View root;
    public final Object Z;

    public r_2(View root, Object progressBar) {
        this.root = root;
        this.Z = progressBar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
