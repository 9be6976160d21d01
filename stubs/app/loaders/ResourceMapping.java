/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide's resource-to-uri mapping). */
package app.loaders;

public final class ResourceMapping {
    public static final ResourceMapping DEFAULT = new ResourceMapping();

    private ResourceMapping() {
    }
}
