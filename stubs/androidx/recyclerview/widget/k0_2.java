/* Stand-in for androidx.recyclerview.widget.RecyclerView.State under its obfuscated name, as W_2.a receives it; holds the real State. */
package androidx.recyclerview.widget;

public final class k0_2 {
    public final RecyclerView.State state;

    public k0_2(RecyclerView.State state) {
        this.state = state;
    }
}
