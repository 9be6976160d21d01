/*
 * The app's R8-merged callback dispatcher. Kind 8 is CameraActivity's capture callback: the photo
 * goes to a new file in the cache and, once saved, on to the photo-confirm screen. Kinds 10 and 11
 * are consent-form library internals that no job runs: only their members are here.
 */
package com.synonia.tryhair.valmerex.features.camera;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.tasks.ImageAnalysis;

import com.synonia.tryhair.valmerex.features.takenPhoto.TakenCameraActivity;

import java.io.File;

public final class PhotoSavedCallback implements ImageAnalysis.OnImageSavedCallback {
    public final int kind;
    public final Object target;
    public Object instance;

    public PhotoSavedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Used by the consent-form kinds; the flag is boxed into target, while the capture methods
     * need target to be a CameraActivity.
     */
    public PhotoSavedCallback(int kind, boolean flag) {
        this.kind = kind;
        this.target = flag;
    }

    /** Kind 10: the form-load failure callback. */
    public void onFormLoadFailed(Object error) {
    }

    /** Kind 11: the held instance. */
    public Object getInstance() {
        return this.instance;
    }

    @Override
    public File getOutputFile() {
        CameraActivity activity = (CameraActivity) this.target;
        // Each call names a fresh file in the activity's cache directory from the current time:
        // photo_, then the millisecond count, then .jpg.
        return new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void onImageSaved(Uri savedUri) {
        CameraActivity activity = (CameraActivity) this.target;
        Intent intent = new Intent(activity, TakenCameraActivity.class);
        // The saved photo travels as a string under the extra key "URI", not as the intent's data.
        intent.putExtra("URI", savedUri.toString());
        activity.startActivity(intent);
    }

    @Override
    public void onError(Exception exception) {
        // A failure is only logged; no screen is opened.
        Log.e("CameraActivity", "Photo capture failed", exception);
    }
}
