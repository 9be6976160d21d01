/* Stand-in for kotlinx.coroutines' combine(flow, flow, transform) under its obfuscated name; hands on to the real combine. */
package kotlinx.coroutines.flow

class f_2(first: Flow<*>, second: Flow<*>, transform: Function3<*, *, *, *>) : Flow<Any?> by combine(
  first,
  second,
  @Suppress("UNCHECKED_CAST") (transform as suspend (Any?, Any?) -> Any?),
)
