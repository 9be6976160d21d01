/* Stand-in for kotlinx.coroutines.sync.MutexImpl under its obfuscated name (library internal no job runs); hands unlock on to a real Mutex. */
package kotlinx.coroutines.sync;

public final class a_2 {
    public final Mutex mutex;

    public a_2(Mutex mutex) {
        this.mutex = mutex;
    }

    /** unlock(owner) */
    public void f(Object owner) {
        this.mutex.unlock(owner);
    }
}
