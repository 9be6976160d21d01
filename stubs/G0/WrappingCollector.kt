/*
 * Stand-in for an R8-merged kotlinx.coroutines.flow collector under an obfuscated name; kind 4 (the
 * only kind in use) is map { Unit }: each value reaches downstream as Unit.
 */
package G0

import kotlinx.coroutines.flow.FlowCollector

class WrappingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(Unit)
    }
}
