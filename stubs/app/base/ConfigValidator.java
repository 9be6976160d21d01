/*
 * Stand-in for CameraX ImageOutputConfig.validateConfig under the name the app uses (not served).
 * CameraX rejects a target aspect ratio set together with a target resolution; this stand-in has
 * no resolution option, so every config passes.
 */
package app.base;

public final class ConfigValidator {
    private ConfigValidator() {
    }

    public static void validate(UseCaseConfig config) {
    }
}
