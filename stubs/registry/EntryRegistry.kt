/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (a UI library). */
package registry

class EntryRegistry {
    fun register(node: state.Node, entry: Map.Entry<*, *>) {
    }
}
