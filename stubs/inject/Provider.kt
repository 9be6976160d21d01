/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (Firebase components). */
package inject

interface Provider {
    fun get(): Any?
}
