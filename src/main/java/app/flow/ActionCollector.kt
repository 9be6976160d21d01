/*
 * Reacts to each collected value by kind: kind 0 calls d_2.e only when the store's current message
 * is not pending, kind 1 keeps one value, and other kinds write SessionData into target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import androidx.datastore.core.d_2
import app.sessions.SessionData
import com.google.firebase.sessions.c_2
import flow.ops.FlowCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

/** Handles each collected value according to [kind], using [target]. */
class ActionCollector(
  @JvmField val kind: Int,
  @JvmField val target: Any?,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val store = target as d_2
        if (store.h.A() !is PendingMessage) {
          d_2.e(store, true)
        }
      }
      1 -> {
        // Keep the first value and stop collecting
        @Suppress("UNCHECKED_CAST")
        (target as Ref.ObjectRef<Any?>).element = value
        // Aborting with this collector ends collection right after the first value, so later
        // emissions never overwrite element.
        throw AbortFlowException(this)
      }
      else -> (target as c_2).c.set(value as SessionData)
    }
  }
}
