/*
 * One listener class serves several screens, each registering it with its own kind.
 * onContextAvailable casts activity to the matching type and calls generatedComponent() on it.
 * Every branch except kind 1 checks the screen's injected flag and sets it before the call, so a
 * repeated event on the same activity does nothing. Kind 1 has no flag check and calls
 * generatedComponent() on every event. A kind paired with the wrong activity type throws
 * ClassCastException at the cast, and any kind not listed falls to the InjectableActivity branch.
 */
package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.synonia.tryhair.valmerex.features.camera.CameraActivity;
import com.synonia.tryhair.valmerex.features.preview.PreviewActivity;
import com.synonia.tryhair.valmerex.features.setting.SettingActivity;
import com.synonia.tryhair.valmerex.features.takenPhoto.TakenCameraActivity;

import valmerex.ui.InjectableActivity;

/**
 * Injects a screen once its context is available, the way Hilt's generated activities do. kind
 * names the screen: 1 camera, 9 preview, 10 settings, 12 photo confirm, the others (2, 3, 4, 8)
 * the InjectableActivity screens. No screen has injected fields, so injecting asks the screen for
 * its component once.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (this.kind) {
            case 1:
                ((CameraActivity) this.activity).generatedComponent();
                return;
            case 9: {
                PreviewActivity previewActivity = (PreviewActivity) this.activity;
                if (!previewActivity.getComponentInjected()) {
                    // The flag is set before generatedComponent() runs, so an event arriving
                    // during that call already finds it set.
                    previewActivity.setComponentInjected(true);
                    previewActivity.generatedComponent();
                }
                return;
            }
            case 10: {
                SettingActivity settingActivity = (SettingActivity) this.activity;
                if (!settingActivity.getInjected()) {
                    settingActivity.setInjected(true);
                    settingActivity.generatedComponent();
                }
                return;
            }
            case 12: {
                TakenCameraActivity takenCameraActivity = (TakenCameraActivity) this.activity;
                if (!takenCameraActivity.getInjected()) {
                    takenCameraActivity.setInjected(true);
                    takenCameraActivity.generatedComponent();
                }
                return;
            }
            default: {
                InjectableActivity injectableActivity = (InjectableActivity) this.activity;
                if (!injectableActivity.injected) {
                    // This screen type exposes injected as a field, while the listed screens go
                    // through getters and setters.
                    injectableActivity.injected = true;
                    injectableActivity.generatedComponent();
                }
                return;
            }
        }
    }
}
