/* Stand-in for CameraX OptionsBundle.from under the name the app uses (not served): a read-only copy of the options. */
package app.base;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigFactory {
    private ConfigFactory() {
    }

    public static Map<OptionKey, Object> fromOptions(MutableOptions options) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(options.values));
    }
}
