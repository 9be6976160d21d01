/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (androidx.work Schedulers, not served). */
package app.scheduling;

import androidx.work.impl.WorkDatabase;

import app.work.WorkConfiguration;

import java.util.List;

public final class WorkSchedulers {
    /**
     * Does nothing; WorkManager hands eligible work to each scheduler.
     */
    public static void schedule(WorkConfiguration configuration, WorkDatabase database, List schedulers) {
    }
}
