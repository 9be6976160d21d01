/*
 * Supplies one value as a plain Object, so callers must cast it.
 */
package app.core;

public interface ValueSupplier {

    Object get();
}
