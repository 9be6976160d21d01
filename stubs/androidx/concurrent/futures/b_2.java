/* Thinnest stand-in for a library internal reached only by library branches that no job runs (CallbackToFutureAdapter.Completer under its obfuscated name): b = set, d = setException. */
package androidx.concurrent.futures;

public final class b_2 {
    public Object value;
    public Throwable error;

    public boolean b(Object value) {
        this.value = value;
        // Always true and overwrites any earlier value, even after completion, unlike the library
        // Completer.
        return true;
    }

    public boolean d(Throwable error) {
        this.error = error;
        return true;
    }
}
