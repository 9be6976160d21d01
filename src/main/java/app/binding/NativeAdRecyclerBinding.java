/*
 * Holds the views of a recycler screen under a ConstraintLayout root that getRoot returns. The
 * views are three images, a container frame, a native ad view and a RecyclerView. The class only
 * stores what its constructor receives and performs no lookup or validation.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd;

import androidx.viewbinding.ViewBinding;
public final class NativeAdRecyclerBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final FrameLayout container;
    public final ImageView iconView;
    public final ImageView topImage;
    public final ImageView bottomImage;
    public final ViewNativeAd nativeAdView;
    public final RecyclerView recyclerView;

    /**
     * Image arguments map in order: the first to iconView, the second to topImage, the third to
     * bottomImage.
     */
    public NativeAdRecyclerBinding(ConstraintLayout constraintLayout,
                                          FrameLayout frameLayout,
                                          ImageView imageView,
                                          ImageView imageView2,
                                          ImageView imageView3,
                                          ViewNativeAd viewNativeAd,
                                          RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
        this.iconView = imageView;
        this.topImage = imageView2;
        this.bottomImage = imageView3;
        this.nativeAdView = viewNativeAd;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
