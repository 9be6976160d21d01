/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (CallbackToFutureAdapter.Resolver). */
package app.async;

public interface CompleterHandler {
    Object attachCompleter(androidx.concurrent.futures.b_2 completer);
}
