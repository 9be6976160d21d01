/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (AppCompat drawable container). */
package app.drawable;

public final class StateDrawable {
    public void applyState(boolean animate) {
    }

    public void invalidateSelf() {
    }
}
