/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (androidx.work, not served). */
package app.dispatch;

import androidx.work.impl.WorkDatabase;

import app.scheduling.WorkChain;
import app.work.WorkConfiguration;

public final class ContinuationEnqueuer {
    public static void enqueue(WorkDatabase database, WorkConfiguration configuration, WorkChain chain) {
    }
}
