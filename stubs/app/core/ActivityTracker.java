/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms measurement). */
package app.core;

import com.google.android.gms.internal.ads.p1_2;

public final class ActivityTracker {
    public Object container;
    public boolean inBackground;
    public p1_2 sessionTimer;

    public void checkThread() {
    }
}
