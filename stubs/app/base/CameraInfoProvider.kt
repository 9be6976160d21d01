/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (CameraX CameraInfoInternal). */
package app.base

interface CameraInfoProvider {
    fun cameraId(): String?

    fun stateData(): StateData?

    class StateData {
        fun j(observer: androidx.lifecycle.Observer<Any?>) {
        }
    }
}
