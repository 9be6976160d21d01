/*
 * Holds the generate layout's views. Each view is handed to the constructor by position and stored
 * in a final field, so a binding never changes after it is built. getRoot returns the
 * ConstraintLayout passed first. Because several arguments share a type, the compiler cannot catch
 * two same-typed views passed in swapped order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout with two lists, a radio group with two buttons, a native ad view and two
 * frame containers; all fields are final.
 */
public final class ActivityGenerateBinding implements ViewBinding {

    /**
     * The layout's top-level view, handed back by getRoot.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout container;
    public final MaterialButton actionButton;
    public final FrameLayout adContainer;
    public final ImageView iconView;
    /**
     * avatarImage is a ShapeableImageView, so it is matched by its own parameter slot, not among
     * the plain ImageView arguments.
     */
    public final ShapeableImageView avatarImage;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ViewNativeAd nativeAdView;
    public final RadioButton firstRadio;
    public final RadioGroup radioGroup;
    public final RadioButton secondRadio;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    /**
     * Parameters are not grouped by type: the two FrameLayouts come first and fourth, and the
     * RadioGroup sits between its two RadioButtons. Same-typed arguments map only by position, so
     * container comes before adContainer and firstList before secondList.
     */
    public ActivityGenerateBinding(ConstraintLayout constraintLayout,
                                      FrameLayout frameLayout,
                                      MaterialButton materialButton,
                                      FrameLayout frameLayout2,
                                      ImageView imageView,
                                      ShapeableImageView shapeableImageView,
                                      ImageView imageView2,
                                      ImageView imageView3,
                                      ViewNativeAd viewNativeAd,
                                      RadioButton radioButton,
                                      RadioGroup radioGroup,
                                      RadioButton radioButton2,
                                      RecyclerView recyclerView,
                                      RecyclerView recyclerView2) {
        this.rootView = constraintLayout;
        // container takes the first FrameLayout argument and adContainer the second. Swapping them
        // at a call site still compiles, but the two frames are mixed up.
        this.container = frameLayout;
        this.actionButton = materialButton;
        this.adContainer = frameLayout2;
        // Of the three plain ImageView arguments, the first goes to iconView, the second to
        // leftImage and the third to rightImage.
        this.iconView = imageView;
        this.avatarImage = shapeableImageView;
        this.leftImage = imageView2;
        this.rightImage = imageView3;
        this.nativeAdView = viewNativeAd;
        // firstRadio is the RadioButton before the group argument and secondRadio the one after
        // it.
        this.firstRadio = radioButton;
        this.radioGroup = radioGroup;
        this.secondRadio = radioButton2;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
    }

    /**
     * Always returns the root given to the constructor.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
