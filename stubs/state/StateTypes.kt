/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (a UI library). */
package state

class StateSwitch {
    @JvmField
    var enabled = false
}

class Node
