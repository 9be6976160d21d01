/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (a cache-backed Glide ModelLoader). */
package app.loaders;

public final class CacheLoader implements Loader {
    public final int kind;
    public final SizedCache cache;

    public CacheLoader(int kind, SizedCache cache) {
        this.kind = kind;
        this.cache = cache;
    }
}
