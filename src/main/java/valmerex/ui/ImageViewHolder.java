package valmerex.ui;

import support.ViewModelLazy;


import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding's root must be a MaterialCardView, which becomes the holder's item view.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageAdapter adapter;
    public final ViewModelLazy binding;

    public ImageViewHolder(ImageAdapter imageAdapter, ViewModelLazy viewModelLazy) {
        super((MaterialCardView) viewModelLazy.root);
        this.adapter = imageAdapter;
        this.binding = viewModelLazy;
    }
}
