/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (Glide DiskCacheWriteLocker.WriteLock). */
package app.recycling;

public final class PooledBuilder {
}
