/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (CameraX camera2 pipeline). */
package capture

class CameraController {
    @JvmField
    val callbackRegistry = CallbackRegistry()

    class CallbackRegistry {
        @JvmField
        val callbacks: Any = HashSet<Any?>()

        @JvmField
        val executors: Any = android.util.ArrayMap<Any?, Any?>()
    }
}

class ScreenFlashTask {
    @JvmField
    val screenFlash = ScreenFlash()

    class ScreenFlash {
        fun applyScreenFlashUi(expirationTimeMillis: Long, listener: flash.FlashListener?) {
        }
    }
}

class RequestListener
