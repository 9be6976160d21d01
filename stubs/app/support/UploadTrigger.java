/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms measurement). */
package app.support;

public final class UploadTrigger {
    public final Object controller;

    public UploadTrigger(Object controller) {
        this.controller = controller;
    }
}
