/*
 * The app's R8-merged static helper class under its obfuscated name: f and k hand on to the library
 * calls they were merged from (ViewBindings.findChildViewById, listOf); l is the app's message
 * dialog, which the subscription screen shows.
 */
package q5;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class u0 {
    private u0() {
    }

    /** ViewBindings.findChildViewById */
    public static View f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** listOf(element) */
    public static List k(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Shows message in a dialog whose OK button hands the click to onOk. */
    public static void l(Activity activity, String message, DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .show();
    }
}
