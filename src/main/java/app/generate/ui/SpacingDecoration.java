/*
 * Gives every item of a RecyclerView the same spacing on all four sides through item offsets.
 */
package app.generate.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The 16 is in raw pixels, not dp, so two neighbouring items end up 32 pixels apart and
        // the gap looks smaller on denser screens.
        outRect.set(16, 16, 16, 16);
    }
}
