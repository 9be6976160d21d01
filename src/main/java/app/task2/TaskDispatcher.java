/*
 * Runs one of many unrelated jobs, chosen by an integer task type and applied to a single target
 * object that each branch casts to the type it needs. run() switches on the type: values 0 to 16
 * each pick their own job, and any other value notifies a completion listener. Three jobs live in
 * private helpers. Table invalidation reads a modification log under a database read lock and then
 * notifies observers, the task loop drains a task runner, and wake-lock expiry force-releases a
 * held lock. One instance may run many times, because the shimmer branch re-posts it through a
 * Handler and the task loop resubmits it to the runner's executor when a task throws.
 */
package app.task2;

import app.base.PairAction;
import app.base.TaskUtil;
import app.binder.ConnectionTask;
import app.binding.LinkedProvider;
import app.checks.Checks;
import app.clock.DefaultClock;
import app.collections.MapIterator;
import app.concurrent.Task;
import app.concurrent.TaskQueue;
import app.concurrent.TaskRunner;
import app.consent.CachedProvider;
import app.consent.ConsentComponent;
import app.consent.ConsentForm;
import app.consent.ConsentStatus;
import app.consent.FailureListener;
import app.consent.FormBuilder;
import app.consent.FormCallback;
import app.consent.FormConfig;
import app.consent.FormLoader;
import app.consent.ThreadChecks;
import app.continuation.ChainedContinuation;
import app.delegate.DelegateProvider;
import app.drawable.StateDrawable;
import app.extras.ContainerRef;
import app.inject.ComponentFactory;
import app.launch.ResultCallback;
import app.markers.ConstructorTag;
import app.providers.InstanceProvider;
import app.room.InvalidationTracker;
import app.room.TableObserver;
import app.sets.SetBuilders;
import app.sqlite.SqliteStatementWrapper;
import app.sources.TaskSource;
import app.support.SqlQuery;
import app.support.UploadTrigger;
import app.tasks.AsyncResult;
import app.tasks.CompletionListener;
import app.tasks.ListenerHolder;
import app.wakelock.WakeLock;

import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.util.Log;

import com.synonia.tryhair.valmerex.features.camera.PhotoSavedCallback;
import com.synonia.tryhair.valmerex.features.launcher.LauncherActivity;
import com.google.android.gms.common.internal.r_2;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptySet;
import kotlin.collections.builders.SetBuilder;

import app.core.ActivityTracker;
import app.core.AppIdStore;
import app.core.BackgroundEvent;
import app.core.Config;
import app.core.ConfigFlag;
import app.core.EventLogger;
import app.core.EventStore;
import app.core.MeasurementService;
import app.core.MeasurementUtils;
import app.core.Preferences;
import app.core.RemoteConfigKeys;
import app.core.Scheduler;
import app.core.ServiceAction;
import app.core.ServiceCall;
import app.core.ServiceConnector;
import app.core.ServiceContainer;
import app.core.ServiceWorker;
import app.core.SessionTask;
import app.core.TimestampPreference;
import app.core.TriggerJob;
import app.core.UploadMonitor;
import app.core.UploadPreferences;
import app.core.UploadQueue;
import app.core.UploadReporter;
import app.core.UploadTracker;

public final class TaskDispatcher implements Runnable {
    // selects what run() does with the target
    public final int taskType;
    /**
     * Cast to a different type in each branch of run(), so taskType and target must be paired the
     * way run() expects; a mismatch only surfaces as a ClassCastException when the task runs.
     */
    public final Object target;

    /**
     * General constructor; the pairing of type and target is not checked here.
     */
    public TaskDispatcher(int taskType, Object target) {
        this.taskType = taskType;
        this.target = target;
    }

    /**
     * Returns early, notifying no one, when the tracker is not initialized, no refresh is pending,
     * or a transaction is open. On IllegalStateException or SQLiteException it logs and carries on
     * with an empty set, which also notifies no one. Observers are called only after the read lock
     * is released.
     */
    private void notifyInvalidatedObservers() {
        InvalidationTracker tracker = (InvalidationTracker) target;
        // The read lock is taken before the try, so the finally block only ever unlocks a lock
        // this call actually holds.
        Lock lock = tracker.database.closeLock.readLock();
        Checks.checkNotNullValue(lock, "readWriteLock.readLock()");
        lock.lock();
        Set invalidatedTableIds;
        try {
            // These early returns still pass through the finally block, so the read lock is
            // released on every path.
            if (!tracker.ensureInitialized()) {
                return;
            }
            // Atomically swaps the pending flag from true to false, so of several runs racing on
            // one pending refresh only one goes on to query. If the flag was already false, there
            // is nothing to refresh.
            if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            // nothing is refreshed while a transaction is open
            if (tracker.database.getOpenHelper().getWritableDatabase().z()) {
                return;
            }
            // The query runs between the calls on this writable database handle. The call in the
            // finally block runs even when the query throws, while the call after the query runs
            // only when it returns normally.
            androidx.sqlite.db.framework.b_2 writableDatabase = tracker.database.getOpenHelper().getWritableDatabase();
            writableDatabase.c();
            try {
                invalidatedTableIds = queryInvalidatedTableIds();
                writableDatabase.K();
            } finally {
                writableDatabase.j();
            }
        } catch (IllegalStateException illegalStateException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", illegalStateException);
            invalidatedTableIds = EmptySet.INSTANCE;
        } catch (SQLiteException sQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", sQLiteException);
            invalidatedTableIds = EmptySet.INSTANCE;
        } finally {
            lock.unlock();
            tracker.getClass();
        }
        // The XOR with true is just a negation: observers are notified only when at least one
        // table id was read.
        if (invalidatedTableIds.isEmpty() ^ true) {
            InvalidationTracker inv = (InvalidationTracker) target;
            // Iterates while holding the observerMap monitor, and each observer receives the same
            // set of table ids.
            synchronized (inv.observerMap) {
                MapIterator it = (MapIterator) inv.observerMap.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    TableObserver observer = (TableObserver) entry.getValue();
                    observer.onTablesInvalidated(invalidatedTableIds);
                }
            }
        }
    }

    /**
     * Takes tasks one at a time until nextTask returns null and runs each on the calling thread.
     * Start, finish and failure messages are logged only when the runner's logger allows FINE, and
     * nanoTime stays -1 and unused otherwise.
     */
    private void runQueuedTasks() {
        while (true) {
            TaskRunner runner = (TaskRunner) target;
            Task task;
            // nextTask is called under the runner's own monitor, but the task itself runs outside
            // it.
            synchronized (runner) {
                task = runner.nextTask();
            }
            if (task == null) return;
            TaskQueue queue = task.queue;
            Checks.checkNotNull(queue);
            TaskRunner taskRunner = (TaskRunner) target;
            // Checked once per task, so a task that logged "starting" also logs its finish or
            // failure with an elapsed time.
            boolean loggable = TaskRunner.logger.isLoggable(Level.FINE);
            long nanoTime;
            if (loggable) {
                DelegateProvider backend = queue.runner.backend;
                nanoTime = System.nanoTime();
                com.bumptech.glide.c_2.b(task, queue, "starting");
            } else {
                nanoTime = -1L;
            }
            try {
                TaskRunner.runTask(taskRunner, task);
            } catch (Throwable th) {
                // Before the throwable propagates, this same dispatcher is submitted to the
                // backend's ThreadPoolExecutor, so the queue keeps being drained on another thread
                // while this one unwinds.
                try {
                    ((ThreadPoolExecutor) taskRunner.backend.target).execute(this);
                    throw th;
                } finally {
                    // The failure message is written in the finally block, so it is logged before
                    // the rethrown throwable leaves the method.
                    if (loggable) {
                        DelegateProvider backend = queue.runner.backend;
                        com.bumptech.glide.c_2.b(task, queue,
                                "failed a run in ".concat(com.bumptech.glide.c_2.x(System.nanoTime() - nanoTime)));
                    }
                }
            }
            // Reached only when the task returned normally; the loop then goes back for the next
            // task.
            if (loggable) {
                DelegateProvider backend = queue.runner.backend;
                com.bumptech.glide.c_2.b(task, queue,
                        "finished run in ".concat(com.bumptech.glide.c_2.x(System.nanoTime() - nanoTime)));
            }
        }
    }

    /**
     * Under the wake lock's own lock, a lock that is still held is logged as force-released and
     * released once. If it is still held after that, heldCount is forced to 1 so that the
     * following release call drops it completely, however many times it had been acquired.
     */
    private void releaseExpiredWakeLock() {
        WakeLock wakeLock = (WakeLock) target;
        synchronized (wakeLock.lock) {
            if (wakeLock.isHeld()) {
                Log.e("WakeLock", wakeLock.tag + " ** IS FORCE-RELEASED ON TIMEOUT **");
                wakeLock.releaseOnce();
                if (wakeLock.isHeld()) {
                    wakeLock.heldCount = 1;
                    wakeLock.release();
                }
            }
        }
    }

    /**
     * Collects column 0 of every log row marked invalidated = 1 into a set, so duplicate ids
     * collapse. For example, rows with ids 2, 5 and 2 give {2, 5}. When the set is not empty, the
     * tracker's cleanup statement is executed before the set is returned. A null cleanup statement
     * at that point throws, and notifyInvalidatedObservers catches this as an
     * IllegalStateException.
     */
    public SetBuilder queryInvalidatedTableIds() {
        InvalidationTracker tracker = (InvalidationTracker) target;
        SetBuilder currentInvalidatedTables = new SetBuilder();
        Cursor cursor = tracker.database.query(new SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 4));
        try {
            while (cursor.moveToNext()) {
                int tableId = cursor.getInt(0);
                currentInvalidatedTables.add(tableId);
            }
        } catch (Throwable throwable) {
            // Both paths hand the cursor to the same helper, with the throwable on failure and
            // null on success; the failure is then rethrown to the caller.
            com.bumptech.glide.c_2.d(cursor, throwable);
            throw throwable;
        }
        com.bumptech.glide.c_2.d(cursor, null);
        SetBuilder invalidatedTableIds = SetBuilders.build(currentInvalidatedTables);
        // The cleanup statement runs only when at least one id was read, so an empty result leaves
        // the log table alone.
        if (invalidatedTableIds.isEmpty() ^ true) {
            if (tracker.cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            SqliteStatementWrapper wrapper = tracker.cleanupStatement;
            if (wrapper == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            wrapper.execute();
        }
        return invalidatedTableIds;
    }

    /**
     * Each case casts target to its own type and ends with return, so exactly one job runs per
     * call.
     */
    @Override
    public final void run() {
        switch (taskType) {
            // Does nothing unless the client can connect. If the stored backoff says to wait, it
            // schedules a retry instead of starting work. For example, with retryAfter at 10:05
            // and the clock at 10:00, only scheduleRetry is called.
            case 0: {
                StreamClient client = (StreamClient) target;
                if (client.canConnect()) {
                    BackoffInfo backoff = client.backoffStore.current();
                    client.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    if (new Date(currentTimeMillis).before(backoff.retryAfter)) {
                        client.scheduleRetry();
                        return;
                    }
                    // Both source tasks are started, and the continuation receives them once the
                    // combined result is ready. It runs on the client's executor, and so does the
                    // final listener.
                    TaskSource source = (TaskSource) client.taskSource;
                    AsyncResult primary = source.primaryTask();
                    AsyncResult secondary = source.secondaryTask();
                    AsyncResult combined = TaskUtil.whenAllComplete(primary, secondary);
                    ChainedContinuation continuation = new ChainedContinuation(client, primary, secondary, 8);
                    ScheduledExecutorService executor = client.executor;
                    AsyncResult chained = combined.continueWith(executor, continuation);
                    // The listener waits on a second combined result that wraps only the chained
                    // result, and it is given the client and that chained result.
                    AsyncResult completion = TaskUtil.whenAllComplete(chained);
                    PairAction action = new PairAction(17, client, chained);
                    completion.addCompletionListener(executor, action);
                }
                return;
            }
            case 1:
                notifyInvalidatedObservers();
                return;
            // Ordinal 0 makes progress rise from 0 to 1 over each period, ordinal 1 makes it fall
            // from 1 to 0, and any other ordinal throws. For example, with a period of 1000 ms at
            // 12345 ms, cycleStart is 12000 and progress is 0.345 going forward or 0.655 reversed.
            case 2: {
                com.faltenreich.skeletonlayout.mask.b_2 shimmer = (com.faltenreich.skeletonlayout.mask.b_2) target;
                Matrix matrix = shimmer.l;
                float progress;
                int ordinal = shimmer.h.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    double timeMillis = System.currentTimeMillis();
                    long period = shimmer.g;
                    double periodMillis = period;
                    double cycleStart = Math.floor(timeMillis / periodMillis) * periodMillis;
                    // The denominator (periodMillis + cycleStart) - cycleStart is just
                    // periodMillis, so progress is the fraction of the current period that has
                    // elapsed.
                    progress = 1.0f - ((float) ((timeMillis - cycleStart) / ((periodMillis + cycleStart) - cycleStart)));
                } else {
                    double timeMillis = System.currentTimeMillis();
                    long period = shimmer.g;
                    double periodMillis = period;
                    double cycleStart = Math.floor(timeMillis / periodMillis) * periodMillis;
                    progress = (float) ((timeMillis - cycleStart) / ((periodMillis + cycleStart) - cycleStart));
                }

                // The sweep runs from -2w to 3w, a span of 5w. For example, with w = 100, progress
                // 0 gives -200, progress 1 gives 300, and progress 0.345 gives 172.5 - 200 =
                // -27.5.
                float width = shimmer.k;
                float shimmerOffset = 2.0f * width;
                float end = width + shimmerOffset;
                float start = -shimmerOffset;

                matrix.setTranslate((end - start) * progress + start, 0.0f);

                // The translated matrix is applied to the paint's shader, and the view is
                // invalidated so the new offset gets drawn.
                Paint paint = (Paint) shimmer.e.getValue();
                Shader shader = paint.getShader();
                shader.setLocalMatrix(matrix);
                shimmer.a.invalidate();
                // The next frame is posted with the delay held in j. With no handler the animation
                // stops after this frame.
                Handler handler = shimmer.n;
                if (handler != null) {
                    handler.postDelayed(this, ((Number) shimmer.j.getValue()).longValue());
                    return;
                }
                return;
            }
            // Applies the drawable's state with true and then asks it to redraw.
            case 3: {
                StateDrawable drawable = (StateDrawable) target;
                drawable.applyState(true);
                drawable.invalidateSelf();
                return;
            }
            // A missing timestamp reads as -1 and means nothing expires. Otherwise the stored ID
            // is removed once the current time passes the expiry time.
            case 4: {
                com.google.android.gms.internal.appset.b_2 appSetStore = (com.google.android.gms.internal.appset.b_2) target;
                long lastUsedTime = com.google.android.gms.internal.appset.b_2.a(appSetStore.X).getLong("app_set_id_last_used_time", -1L);
                // the stored ID expires 390 days after its last use
                long expiryTime = (lastUsedTime == -1L) ? -1L : (lastUsedTime + 33696000000L);

                // The two removals are separate commits on separate preference stores: a false
                // result from either is logged and not retried, and one can fail while the other
                // succeeds.
                if (expiryTime != -1L && System.currentTimeMillis() > expiryTime) {
                    Context context = appSetStore.X;
                    if (!com.google.android.gms.internal.appset.b_2.a(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName2 = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            // getAndSet(null) takes the pending callback and clears it in one step. Only a caller
            // that finds it non-null reports the timeout, and a callback already taken elsewhere
            // is not called again.
            case 5: {
                ConsentForm form = (ConsentForm) target;
                zzg timeoutError = new zzg(4, "Web view timed out.");
                FailureListener listener = (FailureListener) form.pendingCallback.getAndSet(null);
                if (listener != null) {
                    listener.onFailure(timeoutError.a());
                }
                return;
            }
            // When the consent status is already complete, the result callback fires at once with
            // null. Otherwise the form config is read, and a missing config reports failure code 3
            // through onFailed. An available config builds a provider graph whose form is loaded
            // with onLoaded and onFailed.
            case 6: {
                PairAction action = (PairAction) target;

                PairAction nextAction = (PairAction) action.second;
                ResultCallback callback = new ResultCallback(nextAction);
                LauncherActivity activity = (LauncherActivity) action.first;
                ConsentStatus status = (ConsentStatus) ((CachedProvider) ConsentComponent.from(activity).consentStatusProvider).get();

                if (status.isComplete()) {
                    callback.onResult(null);
                } else {
                    FormLoader formLoader = (FormLoader) ((CachedProvider) ConsentComponent.from(activity).formLoaderProvider).get();
                    ThreadChecks.verify();
                    FormCallback onLoaded = new FormCallback(0, activity, callback);
                    PhotoSavedCallback onFailed = new PhotoSavedCallback(10, callback);

                    formLoader.getClass();
                    ThreadChecks.verify();

                    // Read only after both thread checks have run.
                    FormConfig formConfig = (FormConfig) formLoader.formConfig.get();

                    if (formConfig == null) {
                        zzg error = new zzg(3, "No available form can be built.");
                        onFailed.onFormLoadFailed(error.a());
                    } else {
                        FormBuilder builder = (FormBuilder) formLoader.builderProvider.get();
                        builder.getClass();
                        ConsentComponent component = builder.component;
                        InstanceProvider applicationProvider = (InstanceProvider) component.applicationProvider;
                        // One cached delegate provider is passed to the form factory, the linked
                        // provider and the client factory, so all three share it.
                        CachedProvider delegateProvider = CachedProvider.of(new DelegateProvider(9, applicationProvider));
                        InstanceProvider configProvider = new InstanceProvider(20, formConfig);
                        // Created empty and handed to formFactory before the client provider
                        // exists. It is filled a few steps later, which lets the form factory
                        // reach a provider that is itself built from that factory.
                        PhotoSavedCallback formHolder = new PhotoSavedCallback(11, false);
                        InstanceProvider appProvider = (InstanceProvider) component.applicationProvider;
                        CachedProvider handlerProvider = (CachedProvider) component.handlerProvider;
                        com.google.android.gms.internal.measurement.c_2 callbackFactory = (com.google.android.gms.internal.measurement.c_2) component.callbackFactory;
                        CachedProvider executorProvider = (CachedProvider) component.executorProvider;
                        ComponentFactory formFactory = new ComponentFactory(appProvider, delegateProvider, handlerProvider, callbackFactory, formHolder, executorProvider, 7);
                        LinkedProvider linkedProvider = new LinkedProvider(16, delegateProvider, formFactory, false);
                        CachedProvider clientProvider = (CachedProvider) component.clientProvider;
                        ComponentFactory clientFactory = new ComponentFactory(appProvider, clientProvider, delegateProvider, executorProvider, configProvider, linkedProvider, 6);
                        CachedProvider formProvider = CachedProvider.of(clientFactory);
                        // formHolder.instance may be assigned only once. A second assignment on the same
                        // holder throws IllegalStateException.
                        if ((CachedProvider) formHolder.instance != null) {
                            throw new IllegalStateException();
                        } else {
                            formHolder.instance = formProvider;
                            // The form comes from the holder just filled, so load is called on the
                            // instance the client factory provides.
                            ConsentForm form = (ConsentForm) formHolder.getInstance();
                            form.load(onLoaded, onFailed);
                        }
                    }
                }
                return;
            }
            // Only forwards a single call to the trigger's controller; the two-argument
            // constructor with a flag builds this case.
            case 7: {
                UploadTrigger trigger = (UploadTrigger) target;
                ((com.google.android.gms.measurement.internal.d_2) trigger.controller).F();
                return;
            }
            // Passes the service a component name built from the container's context and a fixed
            // service class name.
            case 8: {
                ServiceConnector connector = (ServiceConnector) target;
                MeasurementService mainService = connector.service;
                Context context = ((ServiceContainer) mainService.container).context;
                MeasurementService.notifyComponent(mainService, new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            // After the container's scheduler passes verification, a service action of kind 2 is
            // posted to it rather than run here.
            case 9: {
                ConnectionTask connectionTask = (ConnectionTask) target;
                ServiceConnector connector = (ServiceConnector) connectionTask.connector;
                MeasurementService mainService = connector.service;
                ServiceContainer sc = (ServiceContainer) mainService.container;
                Scheduler scheduler = sc.scheduler;
                ServiceContainer.verifyComponent(scheduler);
                scheduler.post(new ServiceAction(mainService, 2));
                return;
            }
            // Marks the app as backgrounded in both the stored preferences flag and the tracker's
            // inBackground field. It updates and resets the session timer only when the config is
            // not restricted, logs the background timestamp, and may request app info. When batch
            // upload is enabled, it finally schedules an upload.
            case 10: {
                BackgroundEvent event = (BackgroundEvent) target;
                ActivityTracker tracker = (ActivityTracker) event.source.tracker;
                tracker.checkThread();
                ServiceContainer sc = (ServiceContainer) tracker.container;
                EventLogger logger = sc.logger;
                ServiceContainer.verifyComponent(logger);
                logger.info.log("Application going to the background");
                Preferences preferences = sc.preferences;
                ServiceContainer.verifyStarted(preferences);
                preferences.backgroundFlag.set(true);
                tracker.checkThread();
                tracker.inBackground = true;
                Config config = sc.config;
                if (!config.isRestricted()) {
                    // The event's elapsed time goes to the session timer with both flags false,
                    // and then the timer's session task is reset.
                    long elapsedTime = event.elapsedTime;
                    p1_2 sessionTimer = tracker.sessionTimer;
                    sessionTimer.b(elapsedTime, false, false);
                    ((SessionTask) sessionTimer.Z).reset();
                }
                EventLogger backgroundLogger = sc.logger;
                ServiceContainer.verifyComponent(backgroundLogger);
                Long timestampMillis = event.timestampMillis;
                backgroundLogger.debug.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                com.google.android.gms.measurement.internal.b_2 bridge = sc.measurementBridge;
                ServiceContainer.verifyCreated(bridge);
                bridge.G();
                bridge.E();
                ServiceContainer bridgeContainer = (ServiceContainer) bridge.X;
                MeasurementService measurementService = bridgeContainer.service();
                measurementService.checkThread();
                measurementService.checkInitialized();

                // skipped for a remote service older than version 242600
                requestAppInfo: {
                    // Without a remote service the request always goes ahead; the version check
                    // applies only with a remote one. Breaking out skips just this block, so the
                    // upload scheduling below still runs.
                    if (measurementService.usesRemote()) {
                        MeasurementUtils utils = ((ServiceContainer) measurementService.container).utils;
                        ServiceContainer.verifyStarted(utils);
                        if (utils.serviceVersion() < 242600) {
                            break requestAppInfo;
                        }
                    }
                    MeasurementService currentService = bridgeContainer.service();
                    currentService.checkThread();
                    currentService.checkInitialized();
                    zzr appInfo = currentService.buildAppInfo(true);
                    currentService.submit(new ServiceCall(currentService, appInfo, 1));
                }

                if (config.isEnabled(null, RemoteConfigKeys.SGTM_BATCH_UPLOAD)) {
                    MeasurementUtils utils = sc.utils;
                    ServiceContainer.verifyStarted(utils);
                    Context context = sc.context;
                    long latency;
                    // For example, when the package matches the config settings, the minimum
                    // latency is a fixed 1000 ms; any other package uses the configured SGTM
                    // upload latency.
                    if (utils.matchesPackage(context.getPackageName(), config.settings)) {
                        latency = 1000L;
                    } else {
                        latency = config.getLong(context.getPackageName(), RemoteConfigKeys.SGTM_UPLOAD_MIN_LATENCY);
                    }
                    ServiceContainer.verifyComponent(backgroundLogger);
                    Long latencyMillis = latency;
                    backgroundLogger.verbose.logValue(latencyMillis, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    ServiceContainer.verifyPresent(sc.batchScheduler);
                    sc.batchScheduler.schedule(latency);
                    return;
                }
                return;
            }
            // Builds each upload component, initializes it and only then stores it on the
            // controller, in a fixed order. A mismatch between the two controller counters is only
            // logged and does not stop setup. It then sets the controller's flag to true, clears
            // stale trigger URIs, records the first run time if missing and finally calls F().
            case 11: {
                com.google.android.gms.measurement.internal.d_2 controller = (com.google.android.gms.measurement.internal.d_2) target;
                controller.m().checkThread();
                UploadMonitor monitor = new UploadMonitor(controller);
                controller.r0 = monitor;
                EventStore eventStore = new EventStore(controller);
                eventStore.initialize();
                controller.Z = eventStore;
                // The app id store is verified before being shared with the config object.
                Config config = controller.h0();
                AppIdStore idStore = controller.X;
                r_2.h(idStore);
                config.idStore = idStore;
                UploadPreferences uploadPreferences = new UploadPreferences(controller);
                uploadPreferences.initialize();
                controller.p0_2 = uploadPreferences;
                UploadQueue uploadQueue = new UploadQueue(controller);
                uploadQueue.initialize();
                controller.m0 = uploadQueue;

                UploadTracker uploadTracker = new UploadTracker(controller, 1);
                uploadTracker.initialize();
                controller.o0 = uploadTracker;

                UploadReporter reporter = new UploadReporter(controller);
                reporter.initialize();
                controller.l0 = reporter;

                UploadTrigger trigger = new UploadTrigger(controller);
                controller.k0 = trigger;
                if (controller.y0 != controller.z0) {
                    EventLogger logger = controller.i();
                    Integer registered = controller.y0;
                    Integer expected = controller.z0;
                    logger.error.logValues(registered, expected, "Not all upload components initialized");
                }

                // Set before the event store is used below, after all components have been
                // assigned.
                controller.t0.set(true);
                EventLogger statusLogger = controller.i();
                statusLogger.verbose.log("UploadController is now fully initialized");
                controller.m().checkThread();
                EventStore store = (EventStore) controller.Z;
                com.google.android.gms.measurement.internal.d_2.L(store);
                store.prepare();
                store = (EventStore) controller.Z;
                com.google.android.gms.measurement.internal.d_2.L(store);
                store.checkThread();
                store.checkReady();
                // Stale rows are cleared only when the store is available and the max-age flag is
                // non-zero; a zero max age keeps every trigger URI.
                if (store.isAvailable()) {
                    ConfigFlag maxAge = RemoteConfigKeys.TRIGGER_URI_MAX_AGE;
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase writableDb = store.getWritableDatabase();
                        ServiceContainer sc = (ServiceContainer) store.container;
                        sc.clock.getClass();

                        // Rows are deleted when their timestamp differs from now by more than the
                        // max age in either direction. For example, with now = 500000 and max age
                        // 100000, rows at 350000 and 650000 are deleted and a row at 450000 is
                        // kept.
                        String[] whereArgs = new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))};
                        int deleteCount = writableDb.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", whereArgs);

                        if (deleteCount > 0) {
                            EventLogger logger = sc.logger;
                            ServiceContainer.verifyComponent(logger);
                            Integer rowsDeleted = deleteCount;
                            logger.verbose.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }

                // Written only while the value is 0, so the first recorded run time is never
                // overwritten.
                if (controller.p0_2.firstRunTime.get() == 0L) {
                    TimestampPreference firstRunTime = controller.p0_2.firstRunTime;
                    ((DefaultClock) controller.p()).getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                controller.F();
                return;
            }
            // Only when trigger eligibility is exactly 1 is any existing trigger job cancelled and
            // a fresh worker of kind 3 started on a new thread. Any other value logs a warning and
            // does nothing else.
            case 12: {
                ServiceContainer sc = (ServiceContainer) target;
                MeasurementUtils utils = sc.utils;
                ServiceContainer.verifyStarted(utils);
                utils.checkThread();
                if (utils.triggerEligibility() == 1L) {
                    com.google.android.gms.measurement.internal.b_2 bridge = sc.measurementBridge;
                    ServiceContainer.verifyCreated(bridge);
                    bridge.G();
                    TriggerJob triggerJob = bridge.s0;
                    if (triggerJob != null) {
                        triggerJob.cancel();
                    }
                    ServiceContainer.verifyCreated(bridge);
                    ServiceWorker worker = new ServiceWorker(bridge, 3);
                    Thread newThread = new Thread(worker);
                    newThread.start();
                } else {
                    EventLogger logger = sc.logger;
                    ServiceContainer.verifyComponent(logger);
                    logger.warning.log("registerTrigger called but app not eligible");
                    return;
                }
                return;
            }
            // Schedules a batch upload using the UPLOAD_LATENCY flag value as the latency, after
            // checking that the container has a batch scheduler.
            case 13: {
                ContainerRef ref = (ContainerRef) target;
                ServiceContainer container = (ServiceContainer) ref.container;
                ServiceContainer.verifyPresent(container.batchScheduler);
                ConfigFlag latencyFlag = RemoteConfigKeys.UPLOAD_LATENCY;
                Long latency = (Long) latencyFlag.get(null);
                container.batchScheduler.schedule(latency);
                return;
            }
            case 14:
                runQueuedTasks();
                return;
            // The pending flag is cleared before refresh() runs, so any value refresh() sets on it
            // survives this task.
            case 15: {
                app.widgets.RefreshController controller = (app.widgets.RefreshController) target;
                controller.refreshPending = false;
                controller.refresh();
                return;
            }
            case 16:
                releaseExpiredWakeLock();
                return;
            // Any taskType outside 0 to 16 lands here. Under the holder's lock, a set listener is
            // notified and a null listener is a no-op.
            default: {
                ListenerHolder holder = (ListenerHolder) target;
                synchronized (holder.lock) {
                    CompletionListener listener = (CompletionListener) holder.listener;
                    if (listener == null) {
                        return;
                    } else {
                        listener.notifyComplete();
                        return;
                    }
                }
            }
        }
    }

    /**
     * The flag is ignored; this always builds the type 7 task for an upload trigger.
     */
    public TaskDispatcher(UploadTrigger trigger, boolean flag) {
        taskType = 7;
        target = trigger;
    }

    /**
     * The tag only selects this overload; it always builds the type 11 setup task for the
     * controller.
     */
    public TaskDispatcher(com.google.android.gms.measurement.internal.d_2 controller, ConstructorTag tag) {
        taskType = 11;
        target = controller;
    }
}
