/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (Firebase Remote Config). */
package config

class Holder {
    @JvmField
    val providerCache = ProviderCache()

    class ProviderCache {
        @JvmField
        var provider: Any? = null

        @JvmField
        val cache: Any = HashMap<Any?, Any?>()
    }
}
