/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (gms TaskCompletionSource). */
package completion

class TaskCompletion {
    fun complete(result: Any?) {
    }
}
