/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (androidx.work EnqueueRunnable, not served). */
package app.workutils;

import app.scheduling.WorkChain;

public final class WorkContinuationHelper {
    public static final String TAG = "EnqueueRunnable";

    public static boolean shouldSchedule(WorkChain chain) {
        return false;
    }
}
