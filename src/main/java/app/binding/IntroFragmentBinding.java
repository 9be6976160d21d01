/*
 * Inflates the intro page layout and looks up its four required views one after another. A binding
 * is returned only when all four are present. The local id always holds the id being searched, so
 * the single throw at the end names exactly the view that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd;

import androidx.viewbinding.ViewBinding;
/**
 * Binding for one intro page: its picture, title, the button that moves on, and the page's native
 * ad view (introButton), which is gone for premium users.
 */
public final class IntroFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView titleText;
    public final AppCompatButton nextButton;
    public final ViewNativeAd introButton;

    public IntroFragmentBinding(ConstraintLayout rootView, ImageView imageView, TextView titleText,
                                AppCompatButton nextButton, ViewNativeAd introButton) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.nextButton = nextButton;
        this.introButton = introButton;
    }

    /** Inflates an intro page without a parent. */
    public static IntroFragmentBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives back the page root detached, for the caller
        // to place.
        View root = inflater.inflate(R.layout.fragment_intro, null, false);
        // id is reassigned before each lookup, so leaving any nested if keeps it on the id that
        // failed. For example, a missing next_button is reported as next_button, even though the
        // first two lookups succeeded.
        int id = R.id.intro_image;
        ImageView imageView = ViewBindings.findChildViewById(root, id);
        if (imageView != null) {
            id = R.id.intro_title;
            TextView titleText = ViewBindings.findChildViewById(root, id);
            if (titleText != null) {
                id = R.id.next_button;
                AppCompatButton nextButton = ViewBindings.findChildViewById(root, id);
                if (nextButton != null) {
                    id = R.id.intro_ad_view;
                    ViewNativeAd introButton = ViewBindings.findChildViewById(root, id);
                    if (introButton != null) {
                        // The root is cast to ConstraintLayout; a layout with another root type
                        // throws ClassCastException here.
                        return new IntroFragmentBinding((ConstraintLayout) root, imageView, titleText, nextButton, introButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /**
     * Returns the root passed to the constructor.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
