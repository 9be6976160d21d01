/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (OkHttp concurrent TaskQueue). */
package app.concurrent;

public final class TaskQueue {
    public TaskRunner runner;
}
