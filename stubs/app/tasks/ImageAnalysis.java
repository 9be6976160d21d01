/*
 * Stand-in for CameraX ImageCapture under the name the app uses (not served). There is no camera
 * device: a capture is a JPEG of the bound camera's solid-colour frame, written to the file the
 * callback names.
 */
package app.tasks;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.camera.core.UseCase;

import app.base.UseCaseConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public final UseCaseConfig config;

    public ImageAnalysis(UseCaseConfig config) {
        this.config = config;
    }

    /** takePicture: captures one frame and reports the saved file on executor. */
    public void G(Executor executor, OnImageSavedCallback callback) {
        CameraSelector camera = getBoundCamera();
        if (camera == null) {
            // An IllegalStateException, where CameraX reports an ImageCaptureException with this
            // message.
            executor.execute(() -> callback.onError(new IllegalStateException("Not bound to a valid Camera")));
            return;
        }
        File file = callback.getOutputFile();
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(camera.frameColor());
        try (OutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            // The raw IOException; CameraX wraps write failures in an ImageCaptureException.
            executor.execute(() -> callback.onError(e));
            return;
        } finally {
            frame.recycle();
        }
        Uri savedUri = Uri.fromFile(file);
        executor.execute(() -> callback.onImageSaved(savedUri));
    }

    public interface OnImageSavedCallback {
        /** The file the captured JPEG is written to. */
        File getOutputFile();

        void onImageSaved(Uri savedUri);

        void onError(Exception exception);
    }
}
