/*
 * Static helpers that apply fixed settings to platform objects. They cover topics requests,
 * activity and broadcast options, the job scheduler namespace and broadcasting with options.
 */
package app.platform;

import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class PlatformApi {
    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static GetTopicsRequest.Builder withAdsSdkName(GetTopicsRequest.Builder builder) {
        // Always sets the same fixed ads SDK name. The builder is returned so calls can be
        // chained.
        return builder.setAdsSdkName("com.google.android.gms.ads");
    }

    public static ActivityOptions allowBackgroundActivityStart(ActivityOptions activityOptions) {
        // Allows a pending intent sent with these options to start an activity from the
        // background.
        return activityOptions.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions broadcastOptions) {
        return broadcastOptions.setShareIdentityEnabled(true);
    }

    public static JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        // Returns a scheduler scoped to a fixed namespace, so its jobs stay apart from jobs in
        // other namespaces.
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void sendBroadcastCompat(Context context, Intent intent, Bundle bundle) {
        // The null receiver permission means any receiver may get the broadcast. The bundle is
        // passed as broadcast options.
        context.sendBroadcast(intent, null, bundle);
    }
}
