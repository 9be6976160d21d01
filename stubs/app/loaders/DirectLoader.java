/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (a Glide ModelLoader). */
package app.loaders;

import app.dispatch.TypedHolder;

public final class DirectLoader implements Loader {
    public final TypedHolder factory;

    public DirectLoader(TypedHolder factory) {
        this.factory = factory;
    }
}
