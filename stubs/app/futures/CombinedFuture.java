/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (CameraX ListFuture). */
package app.futures;

public final class CombinedFuture {
    public androidx.concurrent.futures.b_2 completer;
}
