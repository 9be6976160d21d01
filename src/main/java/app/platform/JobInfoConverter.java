/*
 * Holds the values needed to turn work into platform jobs: the task executor, the target job
 * service component and whether this is the default process. No methods are shown here.
 */
package app.platform;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import app.work.WorkLogger;
import app.work.WorkExecutor;

public final class JobInfoConverter {
    public static final String TAG;
    public final ComponentName componentName;
    public final boolean isDefaultProcess;
    public final WorkExecutor taskExecutor;

    static {
        // Computed once at class initialization, so every instance shares the same prefixed log
        // tag.
        TAG = WorkLogger.tagWithPrefix("SystemJobInfoConverter");
    }

    public JobInfoConverter(Context context, WorkExecutor taskExecutor, boolean isDefaultProcess) {
        this.taskExecutor = taskExecutor;
        // The application context is used so the component name does not keep a reference to a
        // shorter-lived context.
        ComponentName componentName = new ComponentName(context.getApplicationContext(), (Class<?>) SystemJobService.class);
        this.componentName = componentName;
        this.isDefaultProcess = isDefaultProcess;
    }
}
