/* Thinnest stand-in for firebase-sessions' datastore keys under a renamed package; uses the real datastore key type. */
package sessiondata

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

object SessionDataKeys {
    @JvmField
    val sessionId: Preferences.Key<String> = stringPreferencesKey("session_id")
}
