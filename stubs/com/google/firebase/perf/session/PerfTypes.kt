/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (Firebase Performance, not served). */
package com.google.firebase.perf.session

class PerfSession

class SessionManager {
    companion object {
        @JvmStatic
        fun a(manager: SessionManager, context: android.content.Context, session: PerfSession) {
        }
    }
}
