/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt reaches, and no job runs them (an ads helper copy). */
package dialogs

class DialogController {
    @JvmField
    var started = false

    @JvmField
    var pendingAction: PendingAction? = null

    @JvmField
    val progress = Progress()

    @JvmField
    var progressDialog: android.app.Dialog? = null

    class PendingAction {
        fun run(activity: screens.BaseActivity) {
        }
    }

    class Progress {
        fun setActive(active: Boolean) {
        }
    }
}
