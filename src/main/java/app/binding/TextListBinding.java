/*
 * Holds the views of a text list screen under a ConstraintLayout root that getRoot returns. The
 * views are a material button, an image, a RecyclerView and three TextViews. The constructor
 * stores each view in a final field and does nothing else.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
public final class TextListBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final MaterialButton button;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView footerText;

    /**
     * The three TextView arguments map in order to titleText, subtitleText and footerText.
     */
    public TextListBinding(ConstraintLayout constraintLayout,
                                  MaterialButton materialButton,
                                  ImageView imageView,
                                  RecyclerView recyclerView,
                                  TextView textView,
                                  TextView textView2,
                                  TextView textView3) {
        this.rootView = constraintLayout;
        this.button = materialButton;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
