/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (an ads helper copy). */
package screens

open class BaseActivity : android.app.Activity() {
    @JvmField
    val lifecycleRegistry = Registry()

    class Registry {
        // Always INITIALIZED, whereas ComponentActivity's LifecycleRegistry moves through CREATED,
        // STARTED and RESUMED as the activity runs.
        val state = androidx.lifecycle.Lifecycle.State.INITIALIZED
    }
}
