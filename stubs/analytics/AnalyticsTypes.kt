/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (Firebase Analytics connector). */
package analytics

interface Logger

interface EventLogger {
    fun logEvent(origin: String, name: String, params: android.os.Bundle)
}
