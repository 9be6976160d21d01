/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide ModelLoaderFactory). */
package app.loaders;

public interface LoaderFactory {
    Loader createLoader(MultiLoaderFactory multiFactory);
}
