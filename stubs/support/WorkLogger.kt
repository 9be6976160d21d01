/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (androidx.work Logger). */
package support

class WorkLogger {
    fun debug(tag: String, message: String) {
    }

    companion object {
        @JvmStatic
        fun get() = WorkLogger()
    }
}
