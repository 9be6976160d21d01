/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (CameraX). */
package camera

class Callback {
    @JvmField
    val listener = Listener()

    class Listener {
        fun onError(error: Throwable) {
        }

        fun onResult(result: List<*>) {
        }
    }
}

class SurfaceListener

class StateCallback
