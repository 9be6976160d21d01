/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (OkHttp concurrent Task). */
package app.concurrent;

public class Task {
    public TaskQueue queue;
}
