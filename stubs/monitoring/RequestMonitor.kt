/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (CameraX camera2). */
package monitoring

class RequestMonitor {
    @JvmField
    val listeners: Any = ArrayList<Any?>()
}
