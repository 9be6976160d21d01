package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd;

import s1.a_2;

/**
 * Same views as NativeAdListBinding, without the title text.
 */
public final class NativeAdGridBinding implements a_2 {

    public final ConstraintLayout rootView;
    public final FrameLayout container;
    public final ImageView iconView;
    public final ImageView imageView;
    public final ViewNativeAd nativeAdView;
    public final RecyclerView recyclerView;

    /**
     * The first ImageView argument is stored as iconView and the second as imageView, so parameter
     * and field names are offset by one.
     */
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

    @Override
    public final View c() {
        return this.rootView;
    }
}
