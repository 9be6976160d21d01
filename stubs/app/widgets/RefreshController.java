/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (a UI library refresh). */
package app.widgets;

public final class RefreshController {
    public boolean refreshPending;

    public void refresh() {
    }
}
