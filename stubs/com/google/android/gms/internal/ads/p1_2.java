/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms measurement session timer). */
package com.google.android.gms.internal.ads;

public final class p1_2 {
    public Object Z;

    public void b(long elapsed, boolean flag, boolean force) {
    }
}
