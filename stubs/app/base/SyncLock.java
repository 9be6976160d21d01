/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (a lock holder). */
package app.base;

public final class SyncLock {
    public final Object lock;

    public SyncLock(Object lock) {
        this.lock = lock;
    }
}
