/* Stand-in for CameraX ImageOutputConfig's option keys under the name the app uses (not served). */
package app.base;

public final class CameraKeys {
    public static final OptionKey TARGET_ASPECT_RATIO = new OptionKey("camerax.core.imageOutput.targetAspectRatio");
    public static final OptionKey TARGET_ROTATION = new OptionKey("camerax.core.imageOutput.targetRotation");
    public static final OptionKey ROTATION = new OptionKey("camerax.core.imageOutput.appTargetRotation");

    private CameraKeys() {
    }
}
