package valmerex.ui;

import androidx.recyclerview.widget.o0_2;

/**
 * The binding's root must be a MaterialCardView, which becomes the holder's item view.
 */
public final class ImageViewHolder extends o0_2 {
    public final ImageAdapter adapter;
    public final ImageItemBinding binding;

    public ImageViewHolder(ImageAdapter imageAdapter, ImageItemBinding binding) {
        super(binding.root);
        this.adapter = imageAdapter;
        this.binding = binding;
    }
}
