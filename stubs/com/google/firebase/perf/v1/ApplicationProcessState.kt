/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (Firebase Performance, not served). */
package com.google.firebase.perf.v1

enum class ApplicationProcessState {
    FOREGROUND,
    BACKGROUND
}
