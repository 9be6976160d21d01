/*
 * Holds the views of a camera screen: a PreviewView and five images inside a ConstraintLayout
 * root, which getRoot returns. Every view arrives through the constructor, and the class does no
 * lookup of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
public final class CameraPreviewBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    public final PreviewView previewView;

    /**
     * The five images map in argument order onto firstImage through fifthImage, so swapping two
     * arguments swaps which view each field names.
     */
    public CameraPreviewBinding(ConstraintLayout constraintLayout,
                                       ImageView imageView,
                                       ImageView imageView2,
                                       ImageView imageView3,
                                       ImageView imageView4,
                                       ImageView imageView5,
                                       PreviewView previewView) {
        this.rootView = constraintLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.fifthImage = imageView5;
        this.previewView = previewView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
