/*
 * Wraps either of two plan row bindings behind one holder type. bindingType records which one was
 * given, so binding code can cast the Object field back.
 */
package app.subscription.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.c_2;

/**
 * Holder of one plan item. bindingType 0 holds the plain plan's G1.i binding, 1 the free-trial
 * plan's c_2 binding; in both the root view is field Y.
 */
public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public final SubscriptionPlanAdapter adapter;
    public final int bindingType;
    public final Object binding;

    public PlanViewHolder(SubscriptionPlanAdapter adapter, G1.i binding) {
        super((View) binding.Y);
        this.adapter = adapter;
        this.bindingType = 0;
        this.binding = binding;
    }

    public PlanViewHolder(SubscriptionPlanAdapter adapter, c_2 binding) {
        super((View) binding.Y);
        this.adapter = adapter;
        this.bindingType = 1;
        this.binding = binding;
    }

    /** Marks the plan as the chosen one; the item background shows the selected state. */
    public final void setSelectedState(boolean selected) {
        // On a ViewGroup, setSelected is also passed down to the children, so child views with
        // selector drawables switch state too.
        this.itemView.setSelected(selected);
    }
}
