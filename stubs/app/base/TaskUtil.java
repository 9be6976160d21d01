/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms Tasks.whenAllComplete). */
package app.base;

import app.tasks.AsyncResult;

public final class TaskUtil {
    public static AsyncResult whenAllComplete(AsyncResult... tasks) {
        // The tasks are ignored, unlike Tasks.whenAllComplete.
        return new AsyncResult();
    }
}
