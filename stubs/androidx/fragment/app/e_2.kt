/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (a fragment transition record under its obfuscated name). */
package androidx.fragment.app

class e_2 {
    @JvmField
    val c = Operation()

    class Operation {
        @JvmField
        var X: Any? = null
    }
}
