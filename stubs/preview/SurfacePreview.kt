/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (CameraX PreviewView). */
package preview

class SurfacePreview {
    @JvmField
    val callback = SurfaceCallback()

    class SurfaceCallback {
        @JvmField
        var released = false

        @JvmField
        var request: app.tasks.PendingSurface? = null

        @JvmField
        var listener: camera.SurfaceListener? = null

        @JvmField
        var targetSize: android.util.Size? = null

        @JvmField
        var attached = false

        @JvmField
        var parent = Parent()

        fun prepare() {
        }

        fun attachSurface(): Boolean = false
    }

    class Parent {
        lateinit var view: android.view.SurfaceView
    }
}
