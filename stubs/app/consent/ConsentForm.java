/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (UMP internal form). */
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {
    public final AtomicReference<Object> pendingCallback = new AtomicReference<>();

    public void load(Object onLoaded, Object onFailed) {
    }
}
