/*
 * Stand-in for androidx.recyclerview.widget.DiffUtil.ItemCallback under its obfuscated name
 * (a = areContentsTheSame, b = areItemsTheSame); is a real ItemCallback.
 */
package androidx.recyclerview.widget;

public abstract class b_2 extends DiffUtil.ItemCallback<Object> {
    public b_2() {
        super();
    }

    /** areContentsTheSame */
    public abstract boolean a(Object oldItem, Object newItem);

    /** areItemsTheSame */
    public abstract boolean b(Object oldItem, Object newItem);

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return a(oldItem, newItem);
    }
}
