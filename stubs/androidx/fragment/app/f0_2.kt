/* Thinnest stand-ins for library internals that only app/tasks/DispatchTask.kt and app/base/DelegateBase.kt reach, and no job runs them (a fragment special-effects controller under its obfuscated name). */
package androidx.fragment.app

class f0_2 {
    /** The operation's fragment (app.base.DelegateBase reads its view). */
    @JvmField
    val c = OperationFragment()

    /** The operation's final state. */
    @JvmField
    var a: Any? = null

    fun c(info: e_2) {
    }

    class OperationFragment {
        /** mView */
        @JvmField
        var N0: android.view.View? = null
    }
}
