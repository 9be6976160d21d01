/*
 * Looks up the main layout's views by id and packs them into one final holder. inflate inflates
 * the layout and resolves each id through an array kept in constructor order. It throws if any
 * view is missing, so a binding it returns never has a null field. The constructor can also be
 * called directly with views already found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd;

import androidx.viewbinding.ViewBinding;

/**
 * Binding with four ConstraintLayouts: the root plus header, body and footer sections.
 */
public final class ActivityMainBinding implements ViewBinding {

    /**
     * The top-level view of activity_main, handed back by getRoot.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout container;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView imageView;
    public final ViewNativeAd nativeAdView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;

    /**
     * The first ConstraintLayout is the root; the next three map in order to headerLayout,
     * bodyLayout and footerLayout. The TextViews map in order to titleText, subtitleText and
     * priceText, and the lists to firstList, then secondList.
     */
    public ActivityMainBinding(ConstraintLayout constraintLayout,
                                FrameLayout frameLayout,
                                ConstraintLayout constraintLayout2,
                                ConstraintLayout constraintLayout3,
                                ConstraintLayout constraintLayout4,
                                ImageView imageView,
                                ViewNativeAd viewNativeAd,
                                RecyclerView recyclerView,
                                RecyclerView recyclerView2,
                                TextView textView,
                                TextView textView2,
                                TextView textView3) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
        this.headerLayout = constraintLayout2;
        this.bodyLayout = constraintLayout3;
        this.footerLayout = constraintLayout4;
        this.imageView = imageView;
        this.nativeAdView = viewNativeAd;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
    }

    /**
     * Inflates the main layout without a parent: the header and body sections head the men's and
     * women's lists, the footer leads to the creations, imageView to the settings, titleText to
     * the premium screen, subtitleText to the gallery and priceText to the camera.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, not attached to
        // anything.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // Order matters: index i here must feed constructor argument i + 1. For example, ids[4],
        // setting_image, becomes views[4], is cast to ImageView and is stored as imageView. Adding
        // a view means inserting its id and its cast at the same index.
        int[] ids = {R.id.ad_frame, R.id.header_layout, R.id.body_layout, R.id.footer_layout, R.id.setting_image,
                R.id.native_ad_view, R.id.first_list, R.id.second_list, R.id.title_text, R.id.subtitle_text, R.id.price_text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Searches among root's descendants for the id; null means the layout lacks it.
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                // The first missing id stops inflation and reports that id's resource name. For
                // example, a layout without second_list fails at i = 7, before any cast runs.
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The casts assume the layout's view classes. A view with the right id but another class
        // throws ClassCastException here.
        return new ActivityMainBinding((ConstraintLayout) root, (FrameLayout) views[0], (ConstraintLayout) views[1],
                (ConstraintLayout) views[2], (ConstraintLayout) views[3], (ImageView) views[4], (ViewNativeAd) views[5],
                (RecyclerView) views[6], (RecyclerView) views[7], (TextView) views[8], (TextView) views[9],
                (TextView) views[10]);
    }

    /**
     * Returns the root that inflate created or the constructor received.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
