/* Thinnest stand-in for a library internal that only a library branch of app/task/TaskRunner.java reaches, and no job runs it (androidx.work WorkContinuationImpl, not served). */
package app.scheduling;

import androidx.work.impl.WorkManagerImpl;

import java.util.Set;

public final class WorkChain {
    public WorkManagerImpl workManager;

    /**
     * Always false; WorkManager walks the parent chains.
     */
    public static boolean hasCycles(WorkChain chain, Set visited) {
        return false;
    }
}
