@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Block run in the new context: collects the wrapped flow straight into the collector.
internal fun ChannelFlowOperator<*, *>.collectWithContextUndispatched(): suspend (FlowCollector<Any?>) -> Unit =
    { collector ->
        @Suppress("UNCHECKED_CAST")
        (this as ChannelFlowOperatorImpl<Any?>).flow.collect(collector)
    }
