/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide FactoryPools.Factory). */
package app.providers;

public interface Provider {
    Object createEngine();
}
