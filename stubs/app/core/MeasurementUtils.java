/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms measurement). */
package app.core;

public final class MeasurementUtils {
    public void checkThread() {
    }

    public int serviceVersion() {
        return 0;
    }

    public boolean matchesPackage(String packageName, Object settings) {
        return false;
    }

    public long triggerEligibility() {
        return 0L;
    }
}
