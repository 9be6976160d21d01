/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (androidx.core Pools.Pool). */
package app.sync;

public interface InstancePool {
}
