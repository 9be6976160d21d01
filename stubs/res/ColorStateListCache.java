/* Stand-in for androidx.core ResourcesCompat's colour state list cache under the name the app uses. */
package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Map;
import java.util.WeakHashMap;

public final class ColorStateListCache {
    public static final Object LOCK = new Object();
    public static final Map<ResourcesKey, SparseArray<ColorCacheEntry>> CACHE = new WeakHashMap<>();
    public static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

    private ColorStateListCache() {
    }

    public static void addToCache(ResourcesKey key, int resId, ColorStateList value, Resources.Theme theme) {
        synchronized (LOCK) {
            SparseArray<ColorCacheEntry> entries = CACHE.get(key);
            if (entries == null) {
                entries = new SparseArray<>();
                CACHE.put(key, entries);
            }
            entries.append(resId, new ColorCacheEntry(value, key.resources.getConfiguration(), theme == null ? 0 : theme.hashCode()));
        }
    }
}
