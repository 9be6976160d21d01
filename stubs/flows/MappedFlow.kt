/* Stand-in for a kotlinx.coroutines operator flow under a renamed name: the upstream without repeated values. */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class MappedFlow(upstream: Flow<*>) : Flow<Any?> by upstream.distinctUntilChanged()
