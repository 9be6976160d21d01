/*
 * Holds the four views of one hairstyle cell, so a view holder can reach them without repeated
 * lookups. getRoot returns the ConstraintLayout that HairStyleViewHolder uses as its item view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
/**
 * Binding for one cell of the generate screen's hairstyle strip: the style picture, the progress
 * bar shown while it loads, and the style name.
 */
public final class HairStyleItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ImageView image;
    public final ProgressBar progress;
    public final TextView name;

    /**
     * Stores the views as given; no lookup or null check happens here.
     */
    public HairStyleItemBinding(ConstraintLayout root, ImageView image, ProgressBar progress, TextView name) {
        this.root = root;
        this.image = image;
        this.progress = progress;
        this.name = name;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
