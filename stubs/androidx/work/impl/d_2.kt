/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (androidx.work WorkerWrapper under its obfuscated name, not served). */
package androidx.work.impl

class d_2 {
    @JvmField
    var a: Any? = null
}
