/*
 * The app's message dialog, which the subscription screen shows.
 */
package ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class MessageDialog {
    /**
     * Private: the class only offers the static show.
     */
    private MessageDialog() {
    }

    /** Shows message in a dialog whose OK button hands the click to onOk. */
    public static void show(Activity activity, String message, DialogInterface.OnClickListener onOk) {
        // The dialog is built and shown at once and not returned, so a caller cannot dismiss it
        // later; OK closes it after onOk runs.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .show();
    }
}
