/*
 * Stand-in for androidx.recyclerview.widget.ListAdapter under its obfuscated name (g =
 * onCreateViewHolder, e = onBindViewHolder, l = getItem, m = submitList); is a real ListAdapter.
 */
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.List;

public abstract class J_2 extends ListAdapter<Object, o0_2> {
    public J_2(b_2 diffCallback) {
        super(diffCallback);
    }

    /** onCreateViewHolder */
    public abstract o0_2 g(ViewGroup parent, int viewType);

    /** onBindViewHolder */
    public abstract void e(o0_2 holder, int position);

    @Override
    public final o0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(o0_2 holder, int position) {
        e(holder, position);
    }

    /** getItem */
    public final Object l(int position) {
        return getItem(position);
    }

    /** submitList */
    @SuppressWarnings("unchecked")
    public final void m(List list) {
        submitList(list);
    }
}
