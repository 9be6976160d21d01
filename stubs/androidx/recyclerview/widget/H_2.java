/* Stand-in for androidx.recyclerview.widget.LinearSnapHelper under its obfuscated name (a = attachToRecyclerView); is a real LinearSnapHelper. */
package androidx.recyclerview.widget;

public final class H_2 extends LinearSnapHelper {
    public final int kind;

    public H_2(int kind) {
        super();
        this.kind = kind;
    }

    /** attachToRecyclerView */
    public final void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
