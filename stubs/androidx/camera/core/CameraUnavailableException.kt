/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (CameraX, not served). */
package androidx.camera.core

class CameraUnavailableException : Exception()
