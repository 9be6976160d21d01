/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms Tasks). */
package app.tasks;

public final class ListenerHolder {
    public final Object lock = new Object();
    public Object listener;
}
