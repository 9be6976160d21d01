/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (gms measurement). */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Preferences {
    public final AtomicBoolean backgroundFlag = new AtomicBoolean();
}
