/*
 * Holds one card's binding, with its root as the item view, plus the owning adapter, which
 * onBindViewHolder passes to the icon's click handler.
 */
package valmerex.ui;

import androidx.recyclerview.widget.RecyclerView;


public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageAdapter adapter;
    public final ImageItemBinding binding;

    public ImageViewHolder(ImageAdapter imageAdapter, ImageItemBinding binding) {
        super(binding.root);
        this.adapter = imageAdapter;
        this.binding = binding;
    }
}
