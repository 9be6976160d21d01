/* Stand-in for Hilt's map of injectable view-model class names under a renamed name. */
package viewmodelmap;

import com.google.common.collect.ImmutableMap;

public final class ViewModelMap {
    public final ImmutableMap keys;

    public ViewModelMap(ImmutableMap keys) {
        this.keys = keys;
    }

    public boolean contains(String className) {
        return keys.containsKey(className);
    }
}
