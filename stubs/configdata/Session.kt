/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (Firebase Remote Config). */
package configdata

class Session {
    @JvmField
    val metadata = org.json.JSONObject()

    @JvmField
    val values = org.json.JSONObject()
}
