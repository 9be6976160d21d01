/*
 * A click listener that holds one AlertDialog and an id and dismisses the dialog when clicked,
 * which removes it from the screen. CameraClickListener attaches it with id 0 to the read-file
 * dialog's cancel button.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

/**
 * Both branches dismiss the dialog; the camera screen's dialog uses id 0.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int id;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AlertDialog dialog = this.dialog;
        switch (this.id) {
            case 0: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
