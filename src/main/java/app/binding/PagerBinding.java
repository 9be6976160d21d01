/*
 * Binds the intro layout: inflate builds the view tree, finds the ViewPager2 by id and wraps both
 * in a binding whose root is the ConstraintLayout. A missing pager raises an exception naming its
 * id instead of returning a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.synonia.tryhair.valmerex.R;

import androidx.viewbinding.ViewBinding;
public final class PagerBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ViewPager2 pager;

    public PagerBinding(ConstraintLayout constraintLayout,
                               ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.pager = viewPager2;
    }

    /** Inflates the intro layout without a parent and looks up its pager. */
    public static PagerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_intro, null, false);
        ViewPager2 pager = ViewBindings.findChildViewById(root, R.id.pager);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.pager));
        }
        // The cast assumes the layout's top element is a ConstraintLayout; any other root type
        // makes it throw ClassCastException.
        return new PagerBinding((ConstraintLayout) root, pager);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
