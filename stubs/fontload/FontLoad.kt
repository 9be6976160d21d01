/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (emoji2). */
package fontload

class Processor {
    @JvmField
    val lock = Any()

    @JvmField
    var executor: java.util.concurrent.Executor? = null
}

class Loader {
    fun load(callback: LoadCallback) {
    }
}

class LoadCallback(cached: loading.Callback, executor: java.util.concurrent.Executor)
