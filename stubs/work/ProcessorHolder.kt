/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (androidx.work). */
package work

class ProcessorHolder {
    @JvmField
    var processor: Any? = null
}
