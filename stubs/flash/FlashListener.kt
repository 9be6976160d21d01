/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (CameraX). */
package flash

class FlashListener
