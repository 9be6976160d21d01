package app.generate.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o0_2;

import app.binding.HairStyleItemBinding;

public final class HairStyleViewHolder extends o0_2 {

    public final HairStyleAdapter adapter;
    public final HairStyleItemBinding binding;

    /**
     * The binding's root layout becomes the item view, and the adapter and binding stay reachable
     * for binding the row.
     */
    public HairStyleViewHolder(HairStyleAdapter adapter, HairStyleItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
