/* Stand-in for kotlinx.coroutines' MutableStateFlow(value) under a renamed name; hands on to the real function. */
package flows

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.h_2

object StateFlows {
  @JvmStatic
  fun create(value: Any?): h_2 = h_2(MutableStateFlow(value))
}
