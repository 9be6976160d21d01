/*
 * Handles results from the camera screen's image-pick flows, with the id choosing how to read the
 * result object. A granted permission opens the gallery picker. A picked URI, or the URI in a
 * gallery result's data, starts GenerateActivity with the URI string under "URL" and the category
 * "Female". Both pick paths reset the app state's isPickingImage flag after handling the result.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.admob.AdsManager;
import com.synonia.tryhair.valmerex.features.camera.CameraActivity;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;

import result.ResultCallback;

public final class CameraResultHandler implements ResultCallback {
    public final int id;
    public final CameraActivity activity;

    public CameraResultHandler(CameraActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    // 0: storage permission result, 1: picked media URI, otherwise: gallery intent result.
    @Override
    public final void onResult(Object object) {
        CameraActivity activity = this.activity;
        switch (this.id) {
            case 0: {
                Boolean granted = (Boolean)object;
                if (granted) {
                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The flag is set before the gallery launches, and the default branch clears
                    // it again when that result comes back.
                    AdsManager.companion.getInstance().getAppState().isPickingImage = true;
                    activity.galleryLauncher.launch(galleryIntent);
                } else {
                    Toast.makeText(activity, R.string.permission_denied, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                Uri uri = (Uri)object;
                // A null URI skips the launch but still clears the picking flag below.
                if (uri != null) {
                    String uriString = uri.toString();
                    Intent generateIntent = new Intent(activity, GenerateActivity.class);
                    generateIntent.putExtra("URL", uriString);
                    generateIntent.putExtra("CATEGORY", "Female");
                    activity.startActivity(generateIntent);
                }
                AdsManager.companion.getInstance().getAppState().isPickingImage = false;
                return;
            }
            default: {
                ActivityResult result = (ActivityResult)object;
                Intent data = result.getData();
                // The result data or its URI may be null; in that case only the flag is reset.
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        String uriString = uri.toString();
                        Intent generateIntent = new Intent(activity, GenerateActivity.class);
                        generateIntent.putExtra("URL", uriString);
                        generateIntent.putExtra("CATEGORY", "Female");
                        activity.startActivity(generateIntent);
                    }
                }
                AdsManager.companion.getInstance().getAppState().isPickingImage = false;
                return;
            }
        }
    }
}
