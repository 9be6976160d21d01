/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide MultiModelLoaderFactory). */
package app.loaders;

public final class MultiLoaderFactory {
}
