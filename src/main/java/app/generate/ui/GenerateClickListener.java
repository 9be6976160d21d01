/*
 * Handles clicks on the generate screen, with one instance per button told apart by the kind given
 * at construction. Kind 0 calls into the activity, kind 1 opens the subscription screen, and any
 * other kind starts picking a gallery image through one of three launchers held by the activity.
 */
package app.generate.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.PickVisualMediaRequest;

import app.bridge.AppBridge;
import com.synonia.tryhair.valmerex.admob.AdsManager;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;
import com.google.android.gms.internal.measurement.A1_2;
import compat.ContextCompat;

public final class GenerateClickListener implements View.OnClickListener {
    public final int kind;
    public final GenerateActivity activity;

    public GenerateClickListener(GenerateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
        GenerateActivity activity = this.activity;
        switch (kind) {
            case 0 -> {
                activity.k().d();
            }
            case 1 -> {
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
            }
            default -> {
                activity.getClass();

                AppBridge bridge = AdsManager.companion;
                // Sets the shared picking flag before any launcher starts; GenerateResultCallback
                // sets it back to false when a picked image's result arrives.
                bridge.getInstance().getAppState().isPickingImage = true;

                // On API 33 and up the system photo picker is used, which needs no storage
                // permission. Older versions open the gallery directly when read access is already
                // granted and otherwise request that permission first.
                if (Build.VERSION.SDK_INT >= 33) {
                    PickVisualMediaRequest parameters = A1_2.a();
                    activity.cropLauncher.launch(parameters);
                } else if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    bridge.getInstance().getAppState().isPickingImage = true;
                    activity.resultLauncher.launch(intent);
                } else {
                    // The gallery is not opened here; it is opened only after the permission
                    // result comes back as granted.
                    activity.photoLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            }
        }
    }
}
