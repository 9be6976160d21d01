/* Stand-in for androidx.datastore.core.DataStoreImpl under its obfuscated name (thin: the members the
   merged collector calls; no job runs it). */
package androidx.datastore.core

class d_2 {
    /** The in-memory cache: A() is its current state. */
    @JvmField
    val h = Cache()

    class Cache {
        fun A(): Any? = null
    }

    companion object {
        /** readDataAndUpdateCache(requireLock) */
        suspend fun e(store: d_2, requireLock: Boolean) {
        }
    }
}
