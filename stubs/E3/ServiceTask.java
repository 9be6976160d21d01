/* Stand-in for the measurement SDK's service runnable under an obfuscated package (reached by no job). */
package E3;

import app.core.MeasurementService;

import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceTask implements Runnable {
    public final MeasurementService service;
    public final AtomicReference result;
    public final zzr request;
    public final zzpc source;
    public final int kind;

    public ServiceTask(MeasurementService service, AtomicReference result, zzr request, zzpc source, int kind) {
        this.service = service;
        this.result = result;
        this.request = request;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (result) {
            result.notifyAll();
        }
    }
}
