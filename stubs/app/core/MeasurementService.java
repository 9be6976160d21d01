/* Stand-in for the measurement SDK's service client under a renamed name (reached by no job). */
package app.core;

import com.google.android.gms.measurement.internal.zzr;

public class MeasurementService {
    public Object container;

    public static void notifyComponent(MeasurementService service, android.content.ComponentName name) {
    }

    public void checkThread() {
    }

    public boolean usesRemote() {
        return false;
    }

    public zzr buildAppInfo(boolean full) {
        return new zzr();
    }

    public void submit(Runnable call) {
    }

    public void ensureReady() {
    }

    public void checkInitialized() {
    }

    public zzr createRequestInfo(boolean forUpload) {
        return new zzr();
    }

    public void enqueue(Runnable task) {
        task.run();
    }
}
