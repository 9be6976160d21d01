package app.flow

import app.async.Completion
import kotlin.coroutines.CoroutineContext

/** Holds a transform block together with its completion, a message and the caller's context. */
class CollectorState(
  @JvmField val block: suspend (Any?) -> Any?,
  @JvmField val completion: Completion,
  @JvmField val result: Message,
  @JvmField val callerContext: CoroutineContext,
)
