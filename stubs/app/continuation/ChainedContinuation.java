/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (Firebase Remote Config). */
package app.continuation;

public final class ChainedContinuation {
    public ChainedContinuation(Object client, Object first, Object second, int kind) {
    }
}
