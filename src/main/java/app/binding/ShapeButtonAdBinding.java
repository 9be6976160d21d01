/*
 * Binds the preview layout under two sets of names: final fields set by the constructor, and
 * mutable alias fields that inflate fills afterward for the preview screen. inflate looks up each
 * view by id and passes them in the constructor's argument order. It then copies the matching
 * fields into the aliases and looks up the share button on its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.admob.nativeAd.view.ViewNativeAd;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
public final class ShapeButtonAdBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final FrameLayout container;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ViewNativeAd nativeAdView;
    public final ShapeableImageView shapeImage;
    // Names the preview screen uses; all but btnShare are the same views as the fields above.
    public ConstraintLayout root;
    public ImageView btnBack;
    public ShapeableImageView ivFeaturedPhoto;
    public AppCompatButton btnDelete;
    public AppCompatButton btnSave;
    public ImageView btnShare;

    /**
     * The root is the sixth argument; the two buttons map in order to primaryButton and
     * secondaryButton.
     */
    public ShapeButtonAdBinding(FrameLayout frameLayout,
                                       ImageView imageView,
                                       ImageView imageView2,
                                       AppCompatButton appCompatButton,
                                       AppCompatButton appCompatButton2,
                                       ConstraintLayout constraintLayout,
                                       ViewNativeAd viewNativeAd,
                                       ShapeableImageView shapeableImageView) {
        this.rootView = constraintLayout;
        this.container = frameLayout;
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.nativeAdView = viewNativeAd;
        this.shapeImage = shapeableImageView;
    }

    /**
     * Lookups use findViewById directly, so an id the layout lacks leaves its field null rather
     * than throwing. By argument position, btn_back becomes leftImage and right_image becomes
     * rightImage.
     */
    public static ShapeButtonAdBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_preview, null, false);
        ShapeButtonAdBinding binding = new ShapeButtonAdBinding(view.findViewById(R.id.ad_frame),
                view.findViewById(R.id.btn_back), view.findViewById(R.id.right_image),
                view.findViewById(R.id.btn_delete), view.findViewById(R.id.btn_save),
                (ConstraintLayout) view, view.findViewById(R.id.native_ad_view),
                view.findViewById(R.id.iv_featured_photo));
        // The aliases are set only here, so a binding built with the constructor alone keeps all
        // six alias fields null.
        binding.root = binding.rootView;
        binding.btnBack = binding.leftImage;
        binding.ivFeaturedPhoto = binding.shapeImage;
        binding.btnDelete = binding.primaryButton;
        binding.btnSave = binding.secondaryButton;
        // btnShare has no counterpart among the constructor fields, so it gets its own lookup.
        binding.btnShare = view.findViewById(R.id.btn_share);
        return binding;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
