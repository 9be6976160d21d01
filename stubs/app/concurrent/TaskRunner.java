/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (OkHttp concurrent TaskRunner). */
package app.concurrent;

import app.delegate.DelegateProvider;

import java.util.logging.Logger;

public final class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
    public DelegateProvider backend;

    public Task nextTask() {
        return null;
    }

    public static void runTask(TaskRunner runner, Task task) {
    }
}
