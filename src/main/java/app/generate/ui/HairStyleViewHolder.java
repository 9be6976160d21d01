/*
 * Ties one hairstyle cell's binding to the adapter that created it, so binding a row reaches the
 * image, progress bar and name directly.
 */
package app.generate.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.HairStyleItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class HairStyleViewHolder extends RecyclerView.ViewHolder {

    public final HairStyleAdapter adapter;
    public final HairStyleItemBinding binding;

    /**
     * The binding's root layout becomes the item view, and the adapter and binding stay reachable
     * for binding the row.
     */
    public HairStyleViewHolder(HairStyleAdapter adapter, HairStyleItemBinding binding) {
        // The binding's root becomes itemView, which RecyclerView lays out and recycles.
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
