/* Stand-in for WorkManager's SystemJobScheduler static helpers under the name the app uses (WorkManager is not served; library internal no job runs). */
package app.platform;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class JobSchedulerHelper {
    public static final String TAG = app.work.WorkLogger.tagWithPrefix("SystemJobScheduler");

    private JobSchedulerHelper() {
    }

    /** The jobs this app has pending, or null when the scheduler cannot list them. */
    public static ArrayList<JobInfo> getPendingJobIds(Context context, JobScheduler jobScheduler) {
        List<JobInfo> jobs;
        try {
            jobs = jobScheduler.getAllPendingJobs();
        } catch (Throwable t) {
            return null;
        }
        // Keeps every pending job, where WorkManager's helper keeps only jobs for its own
        // SystemJobService.
        return jobs == null ? null : new ArrayList<>(jobs);
    }

    public static void cancelJob(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable t) {
            // The real helper only logs a failed cancel.
        }
    }
}
