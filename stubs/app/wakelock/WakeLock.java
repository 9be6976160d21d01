/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms WakeLock). */
package app.wakelock;

public final class WakeLock {
    public final Object lock = new Object();
    public String tag;
    public int heldCount;

    public boolean isHeld() {
        return heldCount > 0;
    }

    public void releaseOnce() {
    }

    /**
     * This does nothing and leaves heldCount as it is; the gms WakeLock's release lowers its count
     * and releases the PowerManager wake lock.
     */
    public void release() {
    }
}
