/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (Dagger DoubleCheck as UMP uses it). */
package app.consent;

public final class CachedProvider {
    private final Object value;

    private CachedProvider(Object value) {
        this.value = value;
    }

    public static CachedProvider of(Object provider) {
        return new CachedProvider(provider);
    }

    public Object get() {
        // Gives back the wrapped provider itself, unlike Dagger's DoubleCheck.
        return value;
    }
}
