/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (a Dagger provider of UMP). */
package app.binding;

public final class LinkedProvider {
    public LinkedProvider(int kind, Object first, Object second, boolean flag) {
    }
}
