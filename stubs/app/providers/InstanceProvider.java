/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (Dagger InstanceFactory). */
package app.providers;

public final class InstanceProvider {
    public InstanceProvider(int kind, Object instance) {
    }
}
