/*
 * Keeps a colour cell's binding and its owning adapter together, so onBindViewHolder can style the
 * card and wire taps without looking views up again.
 */
package app.generate.ui;


import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.card.MaterialCardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final ColorAdapter adapter;
    public final c_2 binding;

    /**
     * The card taken from the binding becomes the item view. The adapter and binding are kept for
     * use at bind time.
     */
    public ColorViewHolder(ColorAdapter adapter, c_2 binding) {
        super((MaterialCardView) binding.Y);
        this.adapter = adapter;
        this.binding = binding;
    }
}
