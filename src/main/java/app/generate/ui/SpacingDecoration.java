package app.generate.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.W_2;
import androidx.recyclerview.widget.k0_2;

import R6.Intrinsics;

public final class SpacingDecoration extends W_2 {
    @Override
    public final void a(Rect outRect, View view, RecyclerView parent, k0_2 state) {
        Intrinsics.e(outRect, "outRect");
        Intrinsics.e(view, "view");
        Intrinsics.e(parent, "parent");
        Intrinsics.e(state, "state");
        // Sets 16 raw pixels on every side, not dp, so neighbouring items end up 32 px apart.
        outRect.set(16, 16, 16, 16);
    }
}
