/*
 * Holds direct references to the views of one layout under a ConstraintLayout root, which getRoot
 * returns. The views are a container frame, two buttons, two plain images, a shapeable image and a
 * native ad view. They are passed in ready-made, and nothing here inflates or checks them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
public final class ButtonAdBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final FrameLayout container;
    public final AppCompatButton button;
    public final AppCompatButton secondaryButton;
    public final ImageView leftImage;
    public final ShapeableImageView shapeImage;
    public final ImageView rightImage;
    public final ViewNativeAd nativeAdView;

    /**
     * Argument order differs from field order: the root is the sixth argument, the first image
     * becomes leftImage and the second rightImage, and the first button becomes button.
     */
    public ButtonAdBinding(FrameLayout frameLayout,
                                  ImageView imageView,
                                  ImageView imageView2,
                                  AppCompatButton appCompatButton,
                                  AppCompatButton appCompatButton2,
                                  ConstraintLayout constraintLayout,
                                  ViewNativeAd viewNativeAd,
                                  ShapeableImageView shapeableImageView) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
        this.button = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.leftImage = imageView;
        this.shapeImage = shapeableImageView;
        this.rightImage = imageView2;
        this.nativeAdView = viewNativeAd;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
