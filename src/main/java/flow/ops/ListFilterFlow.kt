/*
 * The app's R8-merged operator flows (its own filters over kotlinx.coroutines.flow's real
 * operators) over lists. Kind 3 keeps the products whose store details arrived, kind 4 drops empty
 * lists.
 */
package flow.ops

import iap.IAPProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The operator chain is picked once, when the object is built; kind 3 filters inside each list,
 * and every other kind casts each emission to a list and skips it when it is empty.
 */
class ListFilterFlow(kind: Int, upstream: Flow<*>) : Flow<List<Any?>> by when (kind) {
    /**
     * Kind 3 still emits an empty list when no product has details, and a non-IAPProduct element
     * throws at the cast.
     */
    3 -> upstream.map { items -> (items as List<*>).filter { (it as IAPProduct).productDetails != null } }
    else -> upstream.map { it as List<Any?> }.filter { it.isNotEmpty() }
}
