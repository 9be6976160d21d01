/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (a UI library). */
package gate

class GateSwitch {
    @JvmField
    var enabled = false
}
