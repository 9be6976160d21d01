/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (CameraX camera2). */
package sessions

class SessionCallbacks {
    @JvmField
    val callback = Callback()

    class Callback {
        fun onSurfacePrepared(session: android.hardware.camera2.CameraCaptureSession, surface: android.view.Surface) {
        }
    }
}
