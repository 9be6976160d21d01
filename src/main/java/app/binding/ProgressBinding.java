package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import s1.a_2;

/**
 * Binding for a root layout and a single ProgressBar.
 */
public final class ProgressBinding implements a_2 {

    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;

    public ProgressBinding(ConstraintLayout constraintLayout,
                                  ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
    }

    @Override
    public final View c() {
        return this.rootView;
    }
}
