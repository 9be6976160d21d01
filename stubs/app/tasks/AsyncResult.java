/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms Task). */
package app.tasks;

import java.util.concurrent.Executor;

public final class AsyncResult {
    /**
     * Runs nothing; gms returns a new Task.
     */
    public AsyncResult continueWith(Executor executor, Object continuation) {
        return this;
    }

    public AsyncResult addCompletionListener(Executor executor, Object listener) {
        return this;
    }
}
