/* Stand-in for CameraX PreviewConfig under the name the app uses (not served). */
package app.base;

import java.util.Map;

public final class UseCaseConfig {
    public final Map<OptionKey, Object> options;

    public UseCaseConfig(Map<OptionKey, Object> options) {
        this.options = options;
    }
}
