/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (androidx.work). */
package workspec

object WorkIds {
    /**
     * Ignores workSpec and returns the same id for every spec, whereas androidx.work derives the
     * id from the spec.
     */
    @JvmStatic
    fun idOf(workSpec: Any?) = WorkId("")

    class WorkId(@JvmField val id: String)
}
