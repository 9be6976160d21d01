/*
 * Item callback for the plan list, comparing entries as kotlin Pair values.
 */
package app.subscription.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.Pair;

/**
 * Diffs the plan list's (plan, selected) pairs: the same plan is the same item, and a change of
 * its selected flag alone is handed on as the Boolean.TRUE payload.
 */
public final class PlanDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final PlanDiffCallback INSTANCE = new PlanDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Items match when their first components are equal. For example, a plan with selected
        // false and later true is one item whose contents changed.
        return ((Pair) oldItem).getFirst().equals(((Pair) newItem).getFirst());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final Object getChangePayload(Object oldItem, Object newItem) {
        // DiffUtil asks for a payload only for matching items whose contents differ, which for
        // these pairs means the selected flag changed.
        return Boolean.TRUE;
    }
}
