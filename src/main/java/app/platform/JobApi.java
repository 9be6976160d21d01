/*
 * Static helper that sets a trace tag on a job builder.
 */
package app.platform;

import android.app.job.JobInfo;

public abstract class JobApi {
    public static void setTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }
}
