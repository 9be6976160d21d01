/* Thinnest stand-in for a library internal that only app/task2/TaskDispatcher reaches, and no job runs it (Firebase Remote Config). */
package app.task2;

import java.util.Date;

public final class BackoffInfo {
    public Date retryAfter = new Date(0L);
}
