/*
 * Holds the views of a list screen under a ConstraintLayout root that getRoot returns. The views
 * are a RecyclerView, a title TextView, two images, a container frame and a native ad view. All of
 * them come in through the constructor, which stores each in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd;

import androidx.viewbinding.ViewBinding;
public final class NativeAdListBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final FrameLayout container;
    public final ImageView iconView;
    public final ImageView imageView;
    public final ViewNativeAd nativeAdView;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * The first image argument becomes iconView and the second imageView; the TextView comes last
     * and becomes titleText.
     */
    public NativeAdListBinding(ConstraintLayout constraintLayout,
                                      FrameLayout frameLayout,
                                      ImageView imageView,
                                      ImageView imageView2,
                                      ViewNativeAd viewNativeAd,
                                      RecyclerView recyclerView,
                                      TextView textView) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
        this.iconView = imageView;
        this.imageView = imageView2;
        this.nativeAdView = viewNativeAd;
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
