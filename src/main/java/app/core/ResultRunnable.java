/*
 * Runs one of three jobs, picked by kind, that deliver a value through a shared AtomicReference.
 * Kind 0 queues a task on the measurement service and hands it the reference with fresh request
 * info. Kind 1 and any other kind read a config entry for the current identity, store it, and then
 * notify the reference's monitor.
 */
package app.core;

import com.google.android.gms.measurement.internal.zzmf;
import com.google.android.gms.measurement.internal.zzpc;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultRunnable implements Runnable {

    public final int kind;
    public final com.google.android.gms.measurement.internal.b_2 service;
    public final AtomicReference result;

    public ResultRunnable(com.google.android.gms.measurement.internal.b_2 service, AtomicReference result, int kind) {
        this.kind = kind;
        this.service = service;
        this.result = result;
    }

    private final void loadConfigValue() {
        AtomicReference atomicReference = this.result;
        // notify needs the monitor held, and the finally block notifies even when the lookup
        // throws.
        synchronized (atomicReference) {
            try {
                ServiceContainer services = (ServiceContainer) this.service.container;
                atomicReference.set(services.config.getValue(services.identity().getId(), CallDeclaration.valueFlag));
            } finally {
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MeasurementService measurementService = ((ServiceContainer) this.service.container).measurementService();
                zzpc sgtmClient = zzpc.zza(zzmf.SGTM_CLIENT);
                // The readiness and initialization checks run before request info is built, so the
                // task is queued only after both pass.
                measurementService.ensureReady();
                measurementService.checkInitialized();
                zzr requestInfo = measurementService.createRequestInfo(false);
                // This branch does not fill the reference itself; the queued task receives it.
                measurementService.enqueue(new E3.ServiceTask(measurementService, this.result, requestInfo, sgtmClient, 12));
                return;
            case 1:
                loadConfigValue();
                return;
            default:
                AtomicReference atomicReference = this.result;
                synchronized (atomicReference) {
                    try {
                        ServiceContainer container = (ServiceContainer) this.service.container;
                        // Same steps as loadConfigValue, but it reads getSetting with settingFlag
                        // in place of getValue with valueFlag.
                        atomicReference.set(container.config.getSetting(container.identity().getId(), CallDeclaration.settingFlag));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
        }
    }
}
