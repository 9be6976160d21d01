/*
 * Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException (internal to the library, so
 * the app cannot name the real one); thrown by StateObserver kind 1, the takeWhile copy no job runs.
 */
package app.observe

import java.util.concurrent.CancellationException

class AbortFlowException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
