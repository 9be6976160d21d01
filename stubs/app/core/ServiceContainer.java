/* Stand-in for the measurement SDK's service container under a renamed name (reached by no job). */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

public class ServiceContainer {
    public int serviceCount;
    public final AtomicInteger initializedCount = new AtomicInteger();
    public final Config config = new Config();
    public ScreenTracker screenTracker;
    public Lifecycle lifecycle;
    public MeasurementService measurementService;
    public android.content.Context context;
    public Scheduler scheduler;
    public EventLogger logger;
    public Preferences preferences;
    public MeasurementUtils utils;
    public BatchScheduler batchScheduler;
    public com.google.android.gms.measurement.internal.b_2 measurementBridge;
    public Object clock;

    public MeasurementService service() {
        return measurementService;
    }

    public static void verifyComponent(Object component) {
    }

    public static void verifyStarted(Object component) {
    }

    public static void verifyCreated(Object component) {
    }

    public static void verifyPresent(Object component) {
    }

    public static final class BatchScheduler {
        public void schedule(long latencyMillis) {
        }
    }

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void closeOwner(Lifecycle owner) {
    }

    public Identity identity() {
        return new Identity();
    }

    public MeasurementService measurementService() {
        return measurementService;
    }

    public static class Config extends app.core.Config {
        public Object getValue(String appId, Object flag) {
            return null;
        }

        public Object getSetting(String appId, Object flag) {
            return null;
        }
    }

    public static class Identity {
        public String getId() {
            return null;
        }
    }
}
