package com.google.android.material.internal;

import android.view.View;

/**
 * An R8-merged Runnable of the app that ended up in the material package; kind 1 (the one in use)
 * makes the view clickable again after ClickHandler's one-second click block.
 */
public final class k_2 implements Runnable {
    public final View view;
    public final int kind;

    public k_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
