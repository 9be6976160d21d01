/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide ModelCache): an LRU map of the given size. */
package app.loaders;

import android.util.LruCache;

public final class SizedCache extends LruCache<Object, Object> {
    public SizedCache(int size) {
        super(size);
    }
}
