/*
 * A single click listener for several camera-screen controls, with the id choosing the action. Id
 * 0 calls showBackwardInterstitial with a TaskRunner, id 1 passes the main executor and a
 * PhotoSavedCallback to the activity's imageAnalysis, and id 2 toggles lensFacing and restarts the
 * camera. Id 3 builds and shows a read-file dialog, and any other id starts an image pick. The
 * pick flows hand their results back through launchers held by the activity.
 */
package app.ui;

import app.tasks.ImageAnalysis;

import app.task.TaskRunner;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.admob.AdsManager;
import com.synonia.tryhair.valmerex.features.camera.CameraActivity;
import com.synonia.tryhair.valmerex.features.camera.PhotoSavedCallback;
import com.google.android.gms.internal.measurement.A1_2;

import compat.ContextCompat;

import androidx.activity.result.PickVisualMediaRequest;

import androidx.viewbinding.ViewBindings;

public final class CameraClickListener implements View.OnClickListener {
    public final int id;
    public final CameraActivity activity;

    public CameraClickListener(CameraActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CameraActivity activity = this.activity;
        switch (this.id) {
            case 0: {
                activity.showBackwardInterstitial(new TaskRunner(4, activity));
                return;
            }
            case 1: {
                ImageAnalysis imageAnalysis = activity.imageAnalysis;
                // When imageAnalysis is null, the click does nothing.
                if (imageAnalysis != null) {
                    imageAnalysis.G(ContextCompat.getMainExecutor(activity), new PhotoSavedCallback(8, activity));
                }
                return;
            }
            case 2: {
                // Swaps 1 and 0. Any value other than 1 becomes 1, so 2 would also turn into 1.
                activity.lensFacing = activity.lensFacing == 1 ? 0 : 1;
                activity.startCamera();
                return;
            }
            case 3: {
                activity.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_read_file, null, false);
                // i tracks the ID currently being checked, so the exception below names the first
                // required child missing from the layout. For example, if icRead is absent, i
                // still holds R.id.icRead when the nested checks fall through.
                int i = R.id.btnCancel;
                View cancelButton = ViewBindings.findChildViewById(dialogView, R.id.btnCancel);
                if (cancelButton != null) {
                    i = R.id.icFile;
                    if (ViewBindings.findChildViewById(dialogView, R.id.icFile) != null) {
                        i = R.id.icRead;
                        if (ViewBindings.findChildViewById(dialogView, R.id.icRead) != null) {
                            i = R.id.icWait;
                            if (ViewBindings.findChildViewById(dialogView, R.id.icWait) != null) {
                                i = R.id.tvContent;
                                if (ViewBindings.findChildViewById(dialogView, R.id.tvContent) != null) {
                                    i = R.id.tvTitle;
                                    if (ViewBindings.findChildViewById(dialogView, R.id.tvTitle) != null) {
                                        // Every required child exists, so the root is cast to
                                        // ConstraintLayout and used as the dialog view.
                                        // setCancelable(false) stops the back key from closing it,
                                        // which leaves the cancel button as the way out.
                                        ConstraintLayout constraintLayout = (ConstraintLayout)dialogView;
                                        builder.setView(constraintLayout).setCancelable(false);
                                        AlertDialog dialog = builder.create();
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            window.setBackgroundDrawableResource(R.drawable.shape_radius);
                                        }
                                        // Once the dialog is shown, DialogWindowSizer with id 0
                                        // widens its window to 90% of the screen width.
                                        dialog.setOnShowListener(new DialogWindowSizer(dialog, activity, 0));
                                        // DialogDismissListener closes the dialog when the cancel
                                        // button found above is tapped.
                                        cancelButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(i)));
            }
            default: {
                activity.getClass();
                // The picking flag is set before any launch. CameraResultHandler clears it after
                // handling a picked URI or a gallery result.
                AdsManager.companion.getInstance().getAppState().isPickingImage = true;
                // From API 33 a pick request goes through settingsLauncher with no storage
                // permission. Earlier releases need READ_EXTERNAL_STORAGE, and otherwise the
                // permission is requested first.
                if (Build.VERSION.SDK_INT >= 33) {
                    PickVisualMediaRequest mediaSingleImageRequest = A1_2.a();
                    activity.settingsLauncher.launch(mediaSingleImageRequest);
                } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    AdsManager.companion.getInstance().getAppState().isPickingImage = true;
                    activity.galleryLauncher.launch(galleryIntent);
                } else {
                    // No picker opens on this path; the grant result comes back through the
                    // permission launcher's callback.
                    activity.permissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
                return;
            }
        }
    }
}
