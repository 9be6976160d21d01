/*
 * Binds the launcher layout: inflate builds the view tree without a parent, finds the progress bar
 * by id and returns a binding rooted at the ConstraintLayout. If the bar is absent, inflation
 * fails with an exception naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.synonia.tryhair.valmerex.R;

import androidx.viewbinding.ViewBinding;
public final class ProgressBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;

    public ProgressBinding(ConstraintLayout constraintLayout,
                                  ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.progressBar = progressBar;
    }

    /** Inflates the launcher layout without a parent and looks up its progress bar. */
    public static ProgressBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_launcher, null, false);
        // findChildViewById searches only below the root, so the bar must sit somewhere inside the
        // root rather than be the root itself.
        ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progress_bar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.progress_bar));
        }
        return new ProgressBinding((ConstraintLayout) root, progressBar);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
