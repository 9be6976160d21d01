/* Stand-in for kotlinx.coroutines.flow.internal.NULL (an internal marker) under a renamed name. */
package sentinel

object NullSentinel {
    @JvmField
    val VALUE = Any()
}
