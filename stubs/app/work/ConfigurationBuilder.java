/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (androidx.work Configuration.Builder, not served). */
package app.work;

import app.workers.AppWorkerFactory;

public final class ConfigurationBuilder {
    public AppWorkerFactory workerFactory;

    public ConfigurationBuilder(int kind) {
    }
}
