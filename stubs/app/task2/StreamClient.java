/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (Firebase Remote Config realtime client). */
package app.task2;

import java.util.concurrent.ScheduledExecutorService;

public final class StreamClient {
    public BackoffStore backoffStore;
    public Object clock;
    public Object taskSource;
    public ScheduledExecutorService executor;

    public boolean canConnect() {
        return false;
    }

    public void scheduleRetry() {
    }

    public static final class BackoffStore {
        public BackoffInfo current() {
            return new BackoffInfo();
        }
    }
}
