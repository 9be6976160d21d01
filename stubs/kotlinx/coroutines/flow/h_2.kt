/* Stand-in for kotlinx.coroutines' MutableStateFlow under its obfuscated name; hands on to the real one. */
package kotlinx.coroutines.flow

class h_2(delegate: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by delegate
