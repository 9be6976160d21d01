/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (emoji2). */
package support

object FontProviders {
    @JvmStatic
    fun find(context: android.content.Context): Found? = null

    class Found(@JvmField val loader: Any?)
}
