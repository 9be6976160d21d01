/* Stand-ins for kotlinx.coroutines.flow.Flow and FlowCollector under renamed names: the real types. */
package flow.ops

typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>

typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
