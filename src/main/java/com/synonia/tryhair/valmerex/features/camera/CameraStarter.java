/*
 * The app's R8-merged Runnable dispatcher. It serves kind 2 only: CameraActivity's camera start,
 * which gets the camera provider, keeps it and starts the camera.
 */
package com.synonia.tryhair.valmerex.features.camera;

import com.google.common.util.concurrent.ListenableFuture;

import compat.ContextCompat;

import java.util.concurrent.ExecutionException;

import provider.CameraProvider;

public final class CameraStarter implements Runnable {
    public final int kind;
    public final Object target;

    public CameraStarter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Only kind 2 does anything; any other kind returns at once.
        switch (this.kind) {
            case 2: {
                CameraActivity activity = (CameraActivity) this.target;
                // Obtaining the provider is asynchronous. The listener runs on the activity's main
                // executor after the future completes, so get() returns without blocking, and
                // startCamera runs on the main thread with cameraProvider already assigned.
                ListenableFuture<CameraProvider> future = CameraProvider.getInstance(activity);
                future.addListener(() -> {
                    try {
                        activity.cameraProvider = future.get();
                    } catch (ExecutionException | InterruptedException e) {
                        // A failed or interrupted lookup is rethrown unchecked on the main thread,
                        // and startCamera is not reached.
                        throw new IllegalStateException(e);
                    }
                    activity.startCamera();
                }, ContextCompat.getMainExecutor(activity));
                return;
            }
            default:
                return;
        }
    }
}
