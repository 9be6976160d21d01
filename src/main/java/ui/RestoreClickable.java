/*
 * Holds a view and, when run, sets that view clickable again; it keeps no other state, so running
 * it twice has the same effect as once.
 */
package ui;

import android.view.View;

/**
 * An R8-merged Runnable of the app; kind 1 (the one in use)
 * makes the view clickable again after ClickHandler's one-second click block.
 */
public final class RestoreClickable implements Runnable {
    public final View view;
    public final int kind;

    public RestoreClickable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
