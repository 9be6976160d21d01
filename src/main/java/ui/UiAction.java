/*
 * Dialog button listener that closes the dialog its button belongs to; which is not read, so every
 * button wired to it dismisses.
 */
package ui;

import android.content.DialogInterface;

/**
 * Click action of a message dialog's button, picked by kind; kind 12 (the only kind in use) closes
 * the dialog.
 */
public final class UiAction implements DialogInterface.OnClickListener {
    public final int kind;

    public UiAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
