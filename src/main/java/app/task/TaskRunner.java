/*
 * Runs one of several small actions, picked by an integer kind, against a single target object.
 * The actions cover camera feature index lookup, work configuration and enqueueing, screen
 * navigation, serialization descriptors and cancelling all scheduled jobs. The constructor fixes
 * both kind and target, and run casts target to the type that kind expects. A mismatched pair
 * fails with ClassCastException when run is called.
 */
package app.task;

import kotlin.Unit;

import app.dispatch.ContinuationEnqueuer;
import app.dispatch.WorkSpecStore;

import app.util.ArrayOps;
import app.util.NullChecks;

import app.platform.JobSchedulerApi34;
import app.platform.JobSchedulerHelper;

import app.serialization.ObjectSerializer;
import app.serialization.SerializerContext;

import app.sqlite.SqliteStatementWrapper;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.db.SharedSQLiteStatement;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import com.synonia.tryhair.valmerex.MainApplication;
import com.synonia.tryhair.valmerex.features.camera.CameraActivity;
import com.synonia.tryhair.valmerex.features.intro.IntroActivity;
import com.synonia.tryhair.valmerex.features.language.LanguageActivity;
import com.synonia.tryhair.valmerex.features.launcher.LauncherActivity;
import com.synonia.tryhair.valmerex.features.main.MainActivity;

import app.db.DatabaseHandle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import app.descriptors.Descriptor;
import app.descriptors.DescriptorKind;
import app.descriptors.SerialValue;

import app.lambdas.SerializerLambda;

import app.support.SerializerFactory;

import app.workers.AppWorkerFactory;

import app.functions.Action;

import language.LanguageAdapter;
import language.LanguageListener;

import launcher.LauncherState;
import app.launcher.LauncherThread;

import ui.BaseBindingActivity;

import app.work.ConfigurationBuilder;
import app.work.WorkConfiguration;

import app.scheduling.WorkChain;
import app.scheduling.WorkSchedulers;

import app.workutils.WorkContinuationHelper;

public final class TaskRunner implements Action {
    // Selects which branch of run() is executed
    public final int kind;
    /**
     * The object each branch acts on. Its expected type depends on kind, for example a
     * CameraFeature for kind 0 or a WorkManagerImpl for the default branch.
     */
    public final Object target;

    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // app.functions.Action
    public final Object run() {
        int i;
        Unit unitObject = Unit.INSTANCE;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Ordinals 0 through 3 map to the same index. For example, ordinal 2 returns
                // Integer 2, and any fourth or later ordinal throws NoWhenBranchMatchedException.
                switch (((CameraFeature) obj).getFeatureType().ordinal()) {
                    case 0:
                        i = 0;
                        break;
                    case 1:
                        i = 1;
                        break;
                    case 2:
                        i = 2;
                        break;
                    case 3:
                        i = 3;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Integer.valueOf(i);
            case 1:
                return ArrayOps.fromArray((Object[]) obj);
            case 2:
                ConfigurationBuilder configurationBuilder = new ConfigurationBuilder(0);
                // The worker factory is read from MainApplication.cache and must already be set.
                AppWorkerFactory appWorkerFactory = ((MainApplication) obj).cache;
                if (appWorkerFactory == null) {
                    NullChecks.throwUninitialized("workerFactory");
                    // Makes sure this branch never returns a configuration with a null worker
                    // factory. If the helper returns, throw null raises a NullPointerException.
                    throw null;
                }
                configurationBuilder.workerFactory = appWorkerFactory;
                return new WorkConfiguration(configurationBuilder);
            case 3:
                ((BaseBindingActivity) obj).finish();
                return unitObject;
            case 4:
                CameraActivity cameraActivity = (CameraActivity) obj;
                Context context = cameraActivity;
                NullChecks.checkNotNull(context, "context");
                Intent intent = new Intent(context, (Class<?>) MainActivity.class);
                // NEW_TASK together with CLEAR_TASK replaces the whole current task with
                // MainActivity, so back navigation cannot return to the camera screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                cameraActivity.startActivity(intent);
                return unitObject;
            case 5:
                SerialValue serialValue = (SerialValue) obj;
                return ObjectSerializer.serialize(serialValue, serialValue.descriptor);
            case 6:
                // Builds an object descriptor named kotlin.Unit with no element descriptors. The
                // given serializer context is passed to a SerializerLambda of kind 7.
                return SerializerFactory.buildDescriptor("kotlin.Unit", DescriptorKind.OBJECT, new Descriptor[0], new SerializerLambda(7, (SerializerContext) obj));
            case 7:
                IntroActivity introActivity = (IntroActivity) obj;
                Intent intent2 = new Intent(introActivity, (Class<?>) MainActivity.class);
                // Same task-clearing start as the camera branch, so the intro screen is removed
                // from the back stack.
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                introActivity.startActivity(intent2);
                return unitObject;
            case 8:
                LanguageActivity languageActivity = (LanguageActivity) obj;
                // The listener receives the activity, so adapter events are routed back to the
                // language screen.
                return new LanguageAdapter(new LanguageListener(languageActivity, 0));
            case 9:
                LauncherActivity launcherActivity = (LauncherActivity) obj;
                // Reading the view model value forces its creation before the branch decides where
                // to go.
                LauncherState launcherState = (LauncherState) launcherActivity.viewModel.getValue();
                // When the serializer factory is ready, the launcher goes straight to MainActivity
                // and finishes itself. Otherwise a LauncherThread is started and the launcher
                // stays open.
                if (SerializerFactory.getInstance().isReady()) {
                    launcherActivity.startActivity(new Intent(launcherActivity, (Class<?>) MainActivity.class));
                    launcherActivity.finish();
                } else {
                    new LauncherThread(launcherActivity).start();
                }
                return unitObject;
            case 10:
                WorkChain workContinuation = (WorkChain) obj;
                // A cyclic chain is rejected before anything is written, so no part of it is
                // enqueued.
                if (WorkChain.hasCycles(workContinuation, new HashSet())) {
                    throw new IllegalStateException("WorkContinuation has cycles (" + workContinuation + ")");
                }
                WorkManagerImpl workManagerImpl = workContinuation.workManager;
                WorkDatabase workDatabase = workManagerImpl.g;
                WorkConfiguration workerFactory = workManagerImpl.f;
                // Enqueueing and the schedule decision share one transaction. If either throws,
                // the transaction ends without being marked successful, and none of the chain is
                // written.
                workDatabase.beginTransaction();
                boolean shouldSchedule;
                try {
                    ContinuationEnqueuer.enqueue(workDatabase, workerFactory, workContinuation);
                    shouldSchedule = WorkContinuationHelper.shouldSchedule(workContinuation);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Scheduling happens only after the transaction has ended and only when the helper
                // asked for it.
                if (shouldSchedule) {
                    WorkSchedulers.schedule(workerFactory, workManagerImpl.g, workManagerImpl.i_2);
                }
                return unitObject;
            default:
                WorkManagerImpl workManagerImpl2 = (WorkManagerImpl) obj;
                int sdkInt = Build.VERSION.SDK_INT;
                String str2 = JobSchedulerHelper.TAG;
                Context context3 = workManagerImpl2.e;
                // On API 34 and above, the scheduler obtained through JobSchedulerApi34 has all
                // its jobs cancelled first. The default scheduler is then cleared below on every
                // API level.
                if (sdkInt >= 34) {
                    JobSchedulerApi34.getJobScheduler(context3).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context3.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                ArrayList pendingJobIds = JobSchedulerHelper.getPendingJobIds(context3, jobScheduler);
                // A null or empty pending list skips cancelling. Otherwise each pending job is
                // cancelled by its id.
                if (pendingJobIds != null && !pendingJobIds.isEmpty()) {
                    Iterator it = pendingJobIds.iterator();
                    while (it.hasNext()) {
                        JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) it.next()).getId());
                    }
                }
                WorkDatabase workDatabase2 = workManagerImpl2.g;
                WorkSpecStore workSpecStore = workDatabase2.w();
                DatabaseHandle databaseHandle = workSpecStore.db;
                // Checked before the shared statement is taken from the store.
                databaseHandle.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement = workSpecStore.sharedStatement;
                SqliteStatementWrapper statement = sharedSQLiteStatement.a();
                // The outer finally always hands the statement back to the shared statement, even
                // if the update or the transaction fails.
                try {
                    databaseHandle.beginTransaction();
                    try {
                        // The update runs inside its own transaction, so it is rolled back if it
                        // throws before setTransactionSuccessful.
                        statement.executeUpdateDelete();
                        databaseHandle.setTransactionSuccessful();
                    } finally {
                        databaseHandle.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.d(statement);
                }
                // After the jobs are cancelled and the stored work is updated, scheduling runs
                // again with the manager's configuration, database and schedulers.
                WorkSchedulers.schedule(workManagerImpl2.f, workDatabase2, workManagerImpl2.i_2);
                return unitObject;
        }
    }
}
