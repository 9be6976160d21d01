/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms Tasks). */
package app.tasks;

public interface CompletionListener {
    void notifyComplete();
}
