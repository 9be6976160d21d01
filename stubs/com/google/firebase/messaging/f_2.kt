/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (Firebase Messaging, not served). */
package com.google.firebase.messaging

class f_2 {
    fun b(intent: android.content.Intent) {
    }
}
