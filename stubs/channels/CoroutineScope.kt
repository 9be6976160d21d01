/* Stand-in for kotlinx.coroutines' ProducerScope under a renamed name; is the real interface. */
package channels

import kotlinx.coroutines.channels.ProducerScope

interface CoroutineScope<E> : ProducerScope<E>
