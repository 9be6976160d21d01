/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (androidx.work Processor under its obfuscated name, not served). */
package androidx.work.impl

class a_2 {
    @JvmField
    val k = Any()

    @JvmField
    val j: Any = ArrayList<execution.ExecutionCallback>()

    fun d(workSpecId: String): Any? = null

    fun b(workSpecId: String) {
    }

    fun i(token: execution.WorkToken, extras: com.google.android.gms.internal.measurement.c_2) {
    }

    companion object {
        @JvmField
        val l = "Processor"
    }
}
