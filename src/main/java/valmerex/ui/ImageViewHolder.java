package valmerex.ui;

import support.ViewModelLazy;

import androidx.recyclerview.widget.o0_2;

import com.google.android.material.card.MaterialCardView;

/**
 * The binding's root must be a MaterialCardView, which becomes the holder's item view.
 */
public final class ImageViewHolder extends o0_2 {
    public final ImageAdapter adapter;
    public final ViewModelLazy binding;

    public ImageViewHolder(ImageAdapter imageAdapter, ViewModelLazy viewModelLazy) {
        super((MaterialCardView) viewModelLazy.root);
        this.adapter = imageAdapter;
        this.binding = viewModelLazy;
    }
}
