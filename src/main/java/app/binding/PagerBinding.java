package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import s1.a_2;

/**
 * Binding for a layout holding only a ViewPager2 under the root ConstraintLayout.
 */
public final class PagerBinding implements a_2 {

    public final ConstraintLayout rootView;
    public final ViewPager2 pager;

    public PagerBinding(ConstraintLayout constraintLayout,
                               ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.pager = viewPager2;
    }

    @Override
    public final View c() {
        return this.rootView;
    }
}
