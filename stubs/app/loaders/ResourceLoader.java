/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide ResourceLoader). */
package app.loaders;

import android.content.res.Resources;

public final class ResourceLoader implements Loader {
    public final Resources resources;
    public final ResourceMapping mapping;

    public ResourceLoader(Resources resources, ResourceMapping mapping) {
        this.resources = resources;
        this.mapping = mapping;
    }
}
