/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (OkHttp task backend / UMP provider). */
package app.delegate;

public final class DelegateProvider {
    public Object target;

    public DelegateProvider(int kind, Object target) {
        this.target = target;
    }
}
