/* Stand-in for CameraX ImageCaptureConfig's option keys under the name the app uses (not served). */
package app.base;

public final class CaptureKeys {
    public static final OptionKey CAPTURE_MODE = new OptionKey("camerax.core.imageCapture.captureMode");

    private CaptureKeys() {
    }
}
