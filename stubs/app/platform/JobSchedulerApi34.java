/* Stand-in for WorkManager's SystemJobScheduler Api34 helper under the name the app uses (WorkManager is not served; library internal no job runs). */
package app.platform;

import android.app.job.JobScheduler;
import android.content.Context;

public final class JobSchedulerApi34 {
    private JobSchedulerApi34() {
    }

    /** The scheduler limited to WorkManager's namespace. */
    public static JobScheduler getJobScheduler(Context context) {
        return PlatformApi.forWorkNamespace((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE));
    }
}
