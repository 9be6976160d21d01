package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.synonia.tryhair.valmerex.features.camera.CameraActivity;
import com.synonia.tryhair.valmerex.features.creation.CreationActivity;

/**
 * Both branches dismiss the dialog. They differ only in which activity's static constant they
 * read.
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
                int initialState = CameraActivity.INITIAL_STATE;
                dialog.dismiss();
                return;
            }
            default: {
                int initialPosition = CreationActivity.INITIAL_POSITION;
                dialog.dismiss();
                return;
            }
        }
    }
}
