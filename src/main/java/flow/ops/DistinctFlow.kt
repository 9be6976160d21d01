/*
 * Forwards upstream values but skips each one equal, by ==, to the value before it.
 */
package flow.ops

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import sentinel.NullSentinel

class DistinctFlow<T>(val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Marker meaning no value has been seen yet.
        var prevValue: Any? = NullSentinel.VALUE
        // Each collect call keeps its own previous value.
        upstream.collect { value ->
            if (value != prevValue) collector.emit(value)
            prevValue = value
        }
    }
}
