/*
 * A RecyclerView list adapter for hair colour swatches. ColorItem entries are diffed by a
 * StyleDiffCallback of kind 1, and each cell is a card inflated from item_color. A tap is handled
 * by an AdapterClickListener built from the holder's adapter, the item and its position. Selection
 * is shown only through the card stroke, so changing it means submitting a new list with updated
 * ColorItem values.
 */
package app.generate.ui;

import kotlin.jvm.functions.Function2;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.synonia.tryhair.valmerex.R;
import com.google.android.gms.internal.measurement.c_2;
import com.google.android.material.card.MaterialCardView;

import app.model.ColorItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

public final class ColorAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * A callback taking a ColorItem and a position, kept for the click listeners created in
     * onBindViewHolder, which receive this adapter.
     */
    public final Function2<? super ColorItem, ? super Integer, ?> listener;

    public ColorAdapter(Function2<? super ColorItem, ? super Integer, ?> listener) {
        super(new StyleDiffCallback(1));
        this.listener = listener;
    }

    /**
     * Inflates one color cell and wraps it in a holder. The layout must contain color_card.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the parent so layout params resolve, but with attachToRoot false, because
        // RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_color, parent, false);
        int i = R.id.color_card;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (materialCardView == null) {
            // Fails at once with the resource name when the layout lacks color_card, instead of
            // binding a null card.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The inflated view is passed twice, followed by the color_card child found inside it.
        c_2 binding = new c_2((MaterialCardView) view, (MaterialCardView) view, materialCardView, 8);
        return new ColorViewHolder(this, binding);
    }

    /**
     * The casts assume every holder came from onCreateViewHolder and every item is a ColorItem.
     * The list is typed Object, so any other entry fails here with ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorHolder = (ColorViewHolder) holder;
        Object value = getItem(position);
        Intrinsics.checkNotNullExpressionValue(value, "getItem(...)");
        ColorItem item = (ColorItem) value;
        c_2 binding = colorHolder.binding;
        ((MaterialCardView) binding.Y).setOnClickListener(new AdapterClickListener(colorHolder.adapter, item, position, 0));
        boolean selected = item.selected;
        int colorRes = item.colorRes;
        // A selected cell gets a stroke in its own color. An unselected one gets color 0, which is
        // fully transparent.
        ColorStateList strokeColor = selected ?
                ColorStateList.valueOf(((MaterialCardView) binding.Y).getContext().getColor(colorRes)) : ColorStateList.valueOf(0);
        ((MaterialCardView) binding.Z).setStrokeColor(strokeColor);
        // The fill tint always uses the item color, whatever the selection.
        ColorStateList fillColor = ColorStateList
                .valueOf(((MaterialCardView) binding.Y).getContext().getColor(colorRes));
        ((MaterialCardView) binding.k0).setBackgroundTintList(fillColor);
    }
}
