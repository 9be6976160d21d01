/*
 * Binds the language layout: inflate creates the view tree, finds each required child by id and
 * hands them to the constructor, which stores them as final fields. A missing child stops
 * inflation with an exception that names it, so a binding returned by inflate has every field
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd;

import androidx.viewbinding.ViewBinding;
public final class NativeAdGridBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final FrameLayout container;
    public final ImageView iconView;
    public final ImageView imageView;
    public final ViewNativeAd nativeAdView;
    public final RecyclerView recyclerView;

    public NativeAdGridBinding(ConstraintLayout constraintLayout,
                                      FrameLayout frameLayout,
                                      ImageView imageView,
                                      ImageView imageView2,
                                      ViewNativeAd viewNativeAd,
                                      RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
        this.iconView = imageView;
        this.imageView = imageView2;
        this.nativeAdView = viewNativeAd;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates the language layout without a parent: iconView is the back button and imageView the
     * done button.
     */
    public static NativeAdGridBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false returns the layout's own root, which is not
        // added to any parent; the caller places it.
        View root = inflater.inflate(R.layout.activity_language, null, false);
        // id always holds the id currently being looked up, so if icon_image is absent the nested
        // checks stop there and the exception reports icon_image rather than a later id.
        int id = R.id.ad_frame;
        FrameLayout container = ViewBindings.findChildViewById(root, id);
        if (container != null) {
            id = R.id.icon_image;
            ImageView iconView = ViewBindings.findChildViewById(root, id);
            if (iconView != null) {
                id = R.id.done_image;
                ImageView imageView = ViewBindings.findChildViewById(root, id);
                if (imageView != null) {
                    id = R.id.native_ad_view;
                    ViewNativeAd nativeAdView = ViewBindings.findChildViewById(root, id);
                    if (nativeAdView != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
                        if (recyclerView != null) {
                            // The root is cast to ConstraintLayout, so the layout's top element
                            // must be one or this cast throws.
                            return new NativeAdGridBinding((ConstraintLayout) root, container, iconView, imageView, nativeAdView, recyclerView);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null; getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
