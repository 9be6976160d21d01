/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (a Dagger factory of UMP). */
package app.inject;

public final class ComponentFactory {
    public ComponentFactory(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
    }
}
