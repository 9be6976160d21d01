/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (a camera/ads helper copy). */
package app.tasks

import androidx.concurrent.futures.b_2

class CallbackDispatcher {
    fun dispatch(executor: java.util.concurrent.Executor, callback: com.synonia.tryhair.valmerex.features.camera.PhotoSavedCallback) {
    }
}

class ScheduledTask(kind: Int, first: Any?, second: Any?) : Runnable {
    override fun run() {
    }
}

class PendingSurface {
    @JvmField
    val completer = b_2()

    @JvmField
    val resolution = android.util.Size(0, 0)

    fun invalidate() {
    }
}

object Logger {
    @JvmStatic
    fun debug(tag: String, message: String) {
    }
}
