/* Stand-in for androidx.recyclerview.widget.RecyclerView.ItemDecoration under its obfuscated name (a = getItemOffsets); is a real ItemDecoration. */
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

public abstract class W_2 extends RecyclerView.ItemDecoration {
    public W_2() {
        super();
    }

    /** getItemOffsets */
    public abstract void a(Rect outRect, View view, RecyclerView parent, k0_2 state);

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        a(outRect, view, parent, new k0_2(state));
    }
}
