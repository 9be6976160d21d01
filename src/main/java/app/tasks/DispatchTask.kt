/*
 * Runs one of many small deferred jobs on whatever thread executes it: run() switches on an
 * integer task type and casts the three untyped fields to the types that job expects. The first
 * constructor stores the type and arguments as given, while the second fixes the type at 21 with a
 * flag, a completer and an action. Fields are set once in a constructor and only read in run(), so
 * a task keeps no state of its own between runs. A mismatch between taskType and the stored
 * arguments shows up only as a ClassCastException when run() is called, and any value not matched
 * by a case goes to the final branch.
 */
package app.tasks

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraUnavailableException
import androidx.lifecycle.Lifecycle
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Lambda

/**
 * Runnable whose work is picked by [taskType]; [owner], [payload] and [extra] carry that work's arguments.
 */
class DispatchTask : Runnable {
    /**
     * Selects the branch in run(); values 0 through 22 each have a case, and every other value,
     * negatives included, reaches the else branch.
     */
    @JvmField
    val taskType: Int

    /**
     * First argument: in most branches the object acted on, but in branch 1 a possibly null error
     * and in branches 20 and 21 an AtomicBoolean flag.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val payload: Any?

    @JvmField
    val extra: Any?

    constructor(owner: Any?, payload: Any?, extra: Any?, taskType: Int) {
        // Arguments are stored without checks, so a wrong pairing of type and arguments is only
        // detected when run() casts them.
        this.taskType = taskType
        this.owner = owner
        this.payload = payload
        this.extra = extra
    }

    /**
     * Builds a type-21 task; the action is kept as a Lambda, and branch 21 casts it back to
     * functions.Action before invoking it.
     */
    constructor(
        atomicBoolean: AtomicBoolean,
        completer: androidx.concurrent.futures.b_2,
        function0: functions.Action
    ) {
        taskType = 21
        this.owner = atomicBoolean
        this.payload = completer
        // This cast runs here, so an action that is not a Lambda fails at construction rather than
        // in run().
        this.extra = function0 as Lambda<*>
    }

    /**
     * No branch catches a failed cast of its own fields; only the try blocks below catch anything,
     * and only for their own calls.
     */
    override fun run() {
        when (taskType) {
            0 -> (owner as CallbackDispatcher).dispatch(payload as Executor, extra as com.synonia.tryhair.valmerex.features.camera.PhotoSavedCallback)
            1 -> {
                // A non-null error wins: the listener gets onError and extra is never read; only
                // with a null error is extra cast to the result list.
                val error = owner as CameraUnavailableException?
                val callback = payload as camera.Callback
                if (error != null) {
                    callback.listener.onError(error)
                } else {
                    callback.listener.onResult(extra as List<*>)
                }
            }
            2 -> {
                // Picks the first provider whose cameraId equals the device name; if none matches
                // or it has no state data, the observer is not attached.
                val cameraProviderList = owner as ArrayList<*>
                val observer = payload as androidx.lifecycle.Observer<Any?>
                val deviceName = extra as String
                // An IllegalArgumentException from the lookup or the attach call is swallowed,
                // leaving the observer unattached with no report.
                try {
                    val provider = cameraProviderList
                        .firstOrNull { (it as app.base.CameraInfoProvider).cameraId() == deviceName } as app.base.CameraInfoProvider?
                    if (provider != null) {
                        val stateData = provider.stateData()
                        if (stateData != null) {
                            stateData.j(observer)
                        }
                    }
                } catch (e: IllegalArgumentException) {
                }
            }
            3 -> {
                val emojiCompat = owner as emoji.Holder
                val cached = payload as loading.Callback
                val service = extra as ThreadPoolExecutor
                // A missing font provider becomes a RuntimeException; it and any other Throwable
                // are handed to the callback's fail, and the executor is then shut down.
                try {
                    val holder = support.FontProviders.find(emojiCompat.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val processor = holder.loader as fontload.Processor
                    // The executor is assigned while holding the processor's lock, and before load
                    // is called with a callback built from the same executor.
                    synchronized(processor.lock) {
                        processor.executor = service
                    }
                    (holder.loader as fontload.Loader).load(fontload.LoadCallback(cached, service))
                } catch (e: Throwable) {
                    cached.fail(e)
                    service.shutdown()
                }
            }
            // Exactly one runnable runs, chosen by the switch's enabled value when run() executes,
            // not when the task was built.
            4 -> if ((owner as state.StateSwitch).enabled) {
                (payload as Runnable).run()
            } else {
                (extra as Runnable).run()
            }
            5 -> (owner as registry.EntryRegistry).register(payload as state.Node, extra as Map.Entry<*, *>)
            // Same pattern as branch 4, keyed on the gate switch.
            6 -> if ((owner as gate.GateSwitch).enabled) {
                (payload as Runnable).run()
            } else {
                (extra as Runnable).run()
            }
            7 -> {
                val activity = owner as screens.BaseActivity
                // Lifecycle.State is ordered, so only RESUMED passes; STARTED or anything lower
                // takes the teardown path.
                val resumed = activity.lifecycleRegistry.state >= Lifecycle.State.RESUMED
                val onDone = extra as functions.Action
                val dialog = payload as dialogs.DialogController
                if (resumed) {
                    // A type-28 task for the dialog and activity is posted to the main looper 1000
                    // ms later, before the dialog is marked started.
                    Handler(Looper.getMainLooper()).postDelayed(ScheduledTask(28, dialog, activity), 1000L)
                    dialog.started = true
                    // With a pending action, onDone is not called here and progress stays active;
                    // only the no-action path clears progress and calls onDone.
                    val pendingAction = dialog.pendingAction
                    if (pendingAction != null) {
                        pendingAction.run(activity)
                    } else {
                        dialog.progress.setActive(false)
                        onDone.invoke()
                    }
                } else {
                    // Dismisses only a dialog that is showing and only while the activity is not
                    // destroyed; progress is cleared and onDone runs in either case.
                    if (dialog.progressDialog?.isShowing == true && !activity.isDestroyed) {
                        dialog.progressDialog!!.dismiss()
                    }
                    dialog.progress.setActive(false)
                    onDone.invoke()
                }
            }
            8 -> {
                val surfaceView = (owner as preview.SurfacePreview).callback
                surfaceView.prepare()
                // A released view takes no new request: the flag is reset, the pending surface is
                // invalidated and its completer's b is called with null.
                if (surfaceView.released) {
                    surfaceView.released = false
                    (payload as PendingSurface).invalidate()
                    (payload as PendingSurface).completer.b(null)
                } else {
                    // Otherwise the request, listener and target size are recorded and attached is
                    // cleared before attaching is tried.
                    surfaceView.request = payload as PendingSurface
                    surfaceView.listener = extra as camera.SurfaceListener
                    val surfaceResolution = (payload as PendingSurface).resolution
                    surfaceView.targetSize = surfaceResolution
                    surfaceView.attached = false
                    // When attaching fails now, the holder is fixed to the requested size, e.g.
                    // 1920 by 1080, so the next Surface is created at that size, as the log line
                    // says.
                    if (!surfaceView.attachSurface()) {
                        Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        surfaceView.parent.view.holder.setFixedSize(surfaceResolution.width, surfaceResolution.height)
                    }
                }
            }
            9 -> SessionManager.a(owner as SessionManager, payload as Context, extra as PerfSession)
            10 -> {
                val logger = owner as transport.MetricDispatcher
                // Branches 10 to 12 differ only in which setter fills the new record: entry,
                // sample or event; each is then dispatched with the process state.
                val metric = metrics.MetricRecord.newBuilder()
                metric.prepare()
                metrics.MetricRecord.setEntry(metric.instance as metrics.MetricRecord, payload as metrics.MetricEntry)
                logger.dispatch(metric, extra as ApplicationProcessState)
            }
            11 -> {
                val logger = owner as transport.MetricDispatcher
                val metric = metrics.MetricRecord.newBuilder()
                metric.prepare()
                metrics.MetricRecord.setSample(metric.instance as metrics.MetricRecord, payload as metrics.MetricSample)
                logger.dispatch(metric, extra as ApplicationProcessState)
            }
            12 -> {
                val logger = owner as transport.MetricDispatcher
                val metric = metrics.MetricRecord.newBuilder()
                metric.prepare()
                metrics.MetricRecord.setEvent(metric.instance as metrics.MetricRecord, payload as metrics.MetricEvent)
                logger.dispatch(metric, extra as ApplicationProcessState)
            }
            13 -> {
                val container = owner as ViewGroup
                val transitionInfo = extra as androidx.fragment.app.e_2
                // The view's transition is ended on its container before the transition info is
                // passed on.
                container.endViewTransition(payload as View)
                (transitionInfo.c.X as androidx.fragment.app.f0_2).c(transitionInfo)
            }
            14 -> {
                val intent = payload as Intent
                val task = extra as completion.TaskCompletion
                val messagingService = owner as com.google.firebase.messaging.f_2
                try {
                    messagingService.b(intent)
                } finally {
                    task.complete(null)
                }
            }
            // Wrapping the branch in run { } lets each missing input end it early with return@run:
            // no logger, empty metadata or values, no entry for the key, or an empty choiceId.
            15 -> run {
                val holder = owner as config.Holder
                val experimentId = payload as String
                val session = extra as configdata.Session

                val interopFc = holder.providerCache
                val eventLoggerProvider = (interopFc.provider as inject.Provider).get() as analytics.Logger? ?: return@run

                val assignments = session.metadata
                // length() counts keys, so a metadata object with zero keys stops here before
                // anything is looked up.
                if (assignments.length() < 1) return@run
                val armValues = session.values
                if (armValues.length() < 1) return@run

                val experimentMeta = assignments.optJSONObject(experimentId) ?: return@run
                val choiceId = experimentMeta.optString("choiceId")
                if (choiceId.isEmpty()) return@run

                // Only log a choice that differs from the last one recorded for this key
                val choices = interopFc.cache as MutableMap<Any?, Any?>
                // The check and the update share one synchronized block, so two tasks carrying the
                // same choice cannot both pass and log it twice.
                synchronized(choices) {
                    if (choiceId == choices[experimentId]) return@run
                    choices[experimentId] = choiceId
                }

                val eventParams = Bundle().apply {
                    putString("arm_key", experimentId)
                    putString("arm_value", armValues.optString(experimentId))
                    putString("personalization_id", experimentMeta.optString("personalizationId"))
                    // armIndex falls back to -1 when the entry has no such key.
                    putInt("arm_index", experimentMeta.optInt("armIndex", -1))
                    putString("group", experimentMeta.optString("group"))
                }
                val eventLogger = eventLoggerProvider as analytics.EventLogger
                eventLogger.logEvent("fp", "personalization_assignment", eventParams)

                val updateParams = Bundle().apply {
                    putString("_fpid", choiceId)
                }
                // A second event records the bare choice id under _fpid, after the assignment
                // event with its full parameters.
                eventLogger.logEvent("fp", "_fpc", updateParams)
            }
            16 -> {
                val controller = owner as capture.CameraController
                val registry = controller.callbackRegistry
                val stateCallback = extra as camera.StateCallback
                (registry.callbacks as HashSet<Any?>).add(stateCallback)
                (registry.executors as ArrayMap<Any?, Any?>).put(stateCallback, payload as Executor)
            }
            17 -> {
                val task = owner as capture.ScreenFlashTask
                Logger.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi")
                val currentTimeMillis = System.currentTimeMillis()
                // The UI expires three seconds from now, e.g. a current time of 10000 ms gives
                // 13000 ms.
                val expirationTimeMillis = TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis
                val listener = (payload as AtomicReference<*>).get() as flash.FlashListener?
                task.screenFlash.applyScreenFlashUi(expirationTimeMillis, listener)
                (extra as androidx.concurrent.futures.b_2).b(null)
            }
            18 -> {
                val session = owner as sessions.SessionCallbacks
                session.callback.onSurfacePrepared(payload as CameraCaptureSession, extra as Surface)
            }
            19 -> {
                val monitor = owner as monitoring.RequestMonitor
                Log.d("RequestMonitor", "RequestListener " + (payload as capture.RequestListener) + " done " + monitor)
                (monitor.listeners as MutableList<Any?>).remove(extra as concurrency.Future)
            }
            20 -> {
                val completer = payload as androidx.concurrent.futures.b_2
                val action = extra as functions.Action
                // Nothing is completed once the flag has been set
                if (!(owner as AtomicBoolean).get()) {
                    // A Throwable from the action goes to d instead of b, so exactly one of them
                    // is called while the flag is clear.
                    try {
                        completer.b(action.invoke())
                    } catch (e: Throwable) {
                        completer.d(e)
                    }
                }
            }
            // Same as branch 20, except the action was stored as a Lambda by the second
            // constructor.
            21 -> {
                val completer = payload as androidx.concurrent.futures.b_2
                val action = extra as Lambda<*>
                // Nothing is completed once the flag has been set
                if (!(owner as AtomicBoolean).get()) {
                    try {
                        completer.b((action as functions.Action).invoke())
                    } catch (e: Throwable) {
                        completer.d(e)
                    }
                }
            }
            22 -> {
                val processor = owner as androidx.work.impl.a_2
                val future = payload as concurrency.Future
                val worker = extra as androidx.work.impl.d_2
                // Defaults to true, so an interrupted or failed future is reported as needing a
                // reschedule.
                var rescheduleNeeded = true
                try {
                    rescheduleNeeded = future.delegate.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Bookkeeping and listener calls all happen while holding the monitor of
                // processor.k.
                synchronized(processor.k) {
                    val workId = workspec.WorkIds.idOf(worker.a)
                    val workSpecId = workId.id
                    // b is called for the id only when d returns this very worker instance (===);
                    // otherwise b is not called.
                    if (processor.d(workSpecId) === worker) {
                        processor.b(workSpecId)
                    }
                    support.WorkLogger.get().debug(
                        androidx.work.impl.a_2.l,
                        androidx.work.impl.a_2::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + rescheduleNeeded
                    )
                    // Each listener gets the work id and the reschedule flag, in list order, still
                    // inside the lock.
                    for (listener in processor.j as ArrayList<execution.ExecutionCallback>) {
                        listener.onExecuted(workId, rescheduleNeeded)
                    }
                }
            }
            else -> {
                // Every taskType not matched above lands here, so a stray type is treated as this
                // processor call and fails only if the casts do.
                val holder = owner as work.ProcessorHolder
                (holder.processor as androidx.work.impl.a_2).i(
                    payload as execution.WorkToken,
                    extra as com.google.android.gms.internal.measurement.c_2
                )
            }
        }
    }
}
