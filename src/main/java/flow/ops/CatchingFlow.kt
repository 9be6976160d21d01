/*
 * Wraps a flow so a handler runs once collection ends: with the thrown error if upstream fails, or
 * with null after normal completion. On failure the handler gets a ThrowingCollector, not the real
 * one, and the error is rethrown afterward; on success it emits through a SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package flow.ops

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.invokeSafely

class CatchingFlow<T>(
    val upstream: Flow<T>,
    val handler: suspend FlowCollector<T>.(Throwable?) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // Let the handler see the failure before it is rethrown.
            ThrowingCollector(e).invokeSafely(handler, e)
            throw e
        }
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.handler(null)
        } finally {
            // Runs even if the handler throws, so SafeCollector cleanup is not skipped.
            safeCollector.releaseIntercepted()
        }
    }
}
