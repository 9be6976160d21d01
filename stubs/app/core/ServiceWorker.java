/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms measurement). */
package app.core;

import com.google.android.gms.measurement.internal.b_2;

public final class ServiceWorker implements Runnable {
    public ServiceWorker(b_2 bridge, int kind) {
    }

    @Override
    public void run() {
    }
}
