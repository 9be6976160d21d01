/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (emoji2). */
package loading

class Callback {
    fun fail(error: Throwable) {
    }
}
