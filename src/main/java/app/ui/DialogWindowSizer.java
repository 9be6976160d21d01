/*
 * A show listener that resizes a dialog's window after it appears, based on the host activity's
 * display width. The id chooses the host type and the fraction: id 0 casts the host to
 * CameraActivity and uses 90%, and any other id casts it to CreationActivity and uses 75%. The
 * height wraps the content. Sizing happens on show, once the window exists.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

import com.synonia.tryhair.valmerex.features.camera.CameraActivity;
import com.synonia.tryhair.valmerex.features.creation.CreationActivity;

import ui.BaseBindingActivity;

public final class DialogWindowSizer implements DialogInterface.OnShowListener {
    public final int id;
    public final AlertDialog dialog;
    public final BaseBindingActivity host;

    public DialogWindowSizer(AlertDialog dialog, BaseBindingActivity host, int id) {
        this.id = id;
        this.dialog = dialog;
        this.host = host;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        AlertDialog shownDialog = this.dialog;
        BaseBindingActivity host = this.host;
        switch (this.id) {
            case 0: {
                // Sizing is skipped when the dialog has no window.
                Window window = shownDialog.getWindow();
                if (window != null) {
                    // Width is 90% of the screen, so 1080 px gives 972 px; the cast truncates. The
                    // height is WRAP_CONTENT, so it follows the content.
                    window.setLayout((int)(((CameraActivity)host).getResources().getDisplayMetrics().widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                return;
            }
            default: {
                Window window = shownDialog.getWindow();
                // At 75% of the width, a 1080 px screen gives 810 px. The host must be a
                // CreationActivity here, or the cast throws.
                if (window != null) {
                    window.setLayout((int)(((CreationActivity)host).getResources().getDisplayMetrics().widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                return;
            }
        }
    }
}
