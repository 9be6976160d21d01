/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (Firebase Remote Config). */
package app.sources;

import app.tasks.AsyncResult;

public final class TaskSource {
    public AsyncResult primaryTask() {
        return new AsyncResult();
    }

    public AsyncResult secondaryTask() {
        return new AsyncResult();
    }
}
