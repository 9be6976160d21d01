/*
 * Receives the results of the generate screen's launchers, with one instance per launcher told
 * apart by kind: 0 takes a permission grant, 1 takes a picked Uri, and any other kind takes an
 * activity result holding an Intent. A granted permission opens the gallery pick, and a denial
 * shows a short toast. For the two image kinds, a chosen image is shown in the avatar view through
 * Glide, stored as a string in the view model, and enables the apply button. The shared picking
 * flag is then cleared.
 */
package app.generate.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.binding.ActivityGenerateBinding;
import app.bridge.AppBridge;
import com.synonia.tryhair.valmerex.R;
import com.synonia.tryhair.valmerex.admob.AdsManager;
import com.synonia.tryhair.valmerex.features.generate.GenerateActivity;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;

public final class GenerateResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final GenerateActivity activity;

    public GenerateResultCallback(GenerateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        GenerateActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // The result is unboxed directly, so this branch expects a non-null Boolean.
                boolean isGranted = (Boolean) obj;
                if (isGranted) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    AppBridge bridge = AdsManager.companion;
                    bridge.getInstance().getAppState().isPickingImage = true;
                    activity.resultLauncher.launch(intent);
                } else {
                    Toast.makeText(activity, R.string.no_gallery_app, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                Uri uri = (Uri) obj;
                // A null Uri means the picker closed without a choice; the image and the apply
                // button are left untouched, but the picking flag below is still cleared.
                if (uri != null) {
                    activity.enableApplyButton();
                    Glide.with(activity)
                            .load(uri)
                            .into(((ActivityGenerateBinding) activity.getBinding()).avatarImage);
                    activity.getViewModel().getImageUri().setValue(uri.toString());
                }
                AppBridge bridge = AdsManager.companion;
                bridge.getInstance().getAppState().isPickingImage = false;
                break;
            }
            default: {
                ActivityResult rs = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(rs, "rs");
                Intent data = rs.getData();
                // Both the returned Intent and its data Uri can be null, for example when the
                // gallery is cancelled. Only a present Uri updates the screen.
                if (data != null) {
                    Uri selectedUri = data.getData();
                    if (selectedUri != null) {
                        activity.enableApplyButton();
                        Glide.with(activity)
                                .load(selectedUri)
                                .into(((ActivityGenerateBinding) activity.getBinding()).avatarImage);
                        activity.getViewModel().getImageUri().setValue(selectedUri.toString());
                    }
                }
                // The flag is cleared whether or not an image came back, so the value set before
                // launching does not stay on.
                AppBridge bridge = AdsManager.companion;
                bridge.getInstance().getAppState().isPickingImage = false;
                break;
            }
        }
    }
}
