/* Stand-in for CameraX MutableOptionsBundle under the name the app uses (not served). */
package app.base;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutableOptions {
    public final Map<OptionKey, Object> values = new LinkedHashMap<>();

    public void insertOption(OptionKey key, Object value) {
        // Keys match by identity, not by id, unlike CameraX options.
        this.values.put(key, value);
    }
}
