/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (emoji2). */
package emoji

class Holder(@JvmField val context: android.content.Context)
