/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (androidx.work). */
package execution

interface ExecutionCallback {
    fun onExecuted(id: workspec.WorkIds.WorkId, needsReschedule: Boolean)
}

class WorkToken
