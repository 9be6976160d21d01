/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (Firebase Performance). */
package transport

class MetricDispatcher {
    fun dispatch(builder: Any?, state: com.google.firebase.perf.v1.ApplicationProcessState) {
    }
}
