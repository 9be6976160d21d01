/*
 * Unwraps or filters values before forwarding them downstream, with kind choosing the rule: kind 0
 * unwraps Message values, kinds 1 to 3 filter, and any other kind forwards Unit in place of each
 * value.
 */
package app.flow

import app.billing.ProductItem
import app.constraints.ConstraintsNotMet
import flow.ops.FlowCollector

/** Filters or maps each value, depending on [kind], before passing it to [downstream]. */
class FlowTransformer(
  @JvmField val downstream: FlowCollector<Any?>,
  @JvmField val kind: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val message = value as Message
        // Only a ValueMessage reaches downstream; a failure rethrows its stored error, and pending
        // or initial messages raise IllegalStateException.
        if (message is FailedMessage) throw message.error
        if (message !is ValueMessage) {
          if (message is PendingMessage || message is InitialMessage) {
            throw IllegalStateException(
              "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
            )
          }
          throw NoWhenBranchMatchedException()
        }
        downstream.emit(message.value)
      }
      1 -> if (value is ConstraintsNotMet) downstream.emit(value)
      2 -> {
        val items = value as List<*>
        val withDetails = ArrayList<Any?>()
        for (item in items) {
          // For example, three items where one has null details emit a two-item list; an empty
          // input still emits an empty list.
          if ((item as ProductItem).details != null) {
            withDetails.add(item)
          }
        }
        downstream.emit(withDetails)
      }
      3 -> if (!(value as List<*>).isEmpty()) downstream.emit(value)
      else -> downstream.emit(Unit)
    }
  }
}
