/*
 * Stand-in for CameraX androidx.camera.core.Preview (not served), with the obfuscated field names
 * the app uses: r is the surface provider executor, y the default (main thread) executor. There is
 * no camera device: the bound camera's frame is its solid colour.
 */
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;

import app.base.UseCaseConfig;
import app.tasks.CameraSelector;

import java.util.concurrent.Executor;

public final class Preview extends UseCase {
    public static final Executor y = command -> new Handler(Looper.getMainLooper()).post(command);

    public final UseCaseConfig config;
    public Executor r = y;
    private SurfaceProvider surfaceProvider;

    public Preview(UseCaseConfig config) {
        this.config = config;
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.surfaceProvider = provider;
        sendFrame();
    }

    @Override
    public void onBound(CameraSelector camera) {
        super.onBound(camera);
        sendFrame();
    }

    /**
     * Delivers one colour per call, while CameraX hands the provider a SurfaceRequest whose
     * surface then receives a continuous frame stream.
     */
    private void sendFrame() {
        SurfaceProvider provider = this.surfaceProvider;
        CameraSelector camera = getBoundCamera();
        if (provider != null && camera != null) {
            int color = camera.frameColor();
            this.r.execute(() -> provider.onFrame(color));
        }
    }

    /** Receives the preview frames; here each frame is one solid colour. */
    public interface SurfaceProvider {
        void onFrame(int color);
    }
}
