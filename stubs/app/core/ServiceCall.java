/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms measurement). */
package app.core;

import com.google.android.gms.measurement.internal.zzr;

public final class ServiceCall implements Runnable {
    public ServiceCall(MeasurementService service, zzr appInfo, int kind) {
    }

    @Override
    public void run() {
    }
}
