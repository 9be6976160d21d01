/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (UMP internal). */
package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public final class FormLoader {
    public final AtomicReference<Object> formConfig = new AtomicReference<>();
    public final AtomicReference<Object> builderProvider = new AtomicReference<>();
}
