/*
 * Reads and writes the intro-completed flag through a single lazily created LaunchFlags, which
 * delegates to the LaunchPrefs preference model.
 */
package common

import com.chibatching.kotpref.KotprefModel

/**
 * The app's launch flags, kept in its preferences: whether the intro has been completed, so the
 * launcher goes straight to the main screen on later starts.
 */
class LaunchFlags private constructor() {

    fun isIntroCompleted(): Boolean = LaunchPrefs.introCompleted

    /** Recorded by the intro when its last page is left for the main screen. */
    fun setIntroCompleted(completed: Boolean) {
        LaunchPrefs.introCompleted = completed
    }

    companion object {
        private val sharedInstance by lazy { LaunchFlags() }

        @JvmStatic
        fun getInstance(): LaunchFlags = sharedInstance
    }
}

/** Where the launch flags are stored between runs. */
internal object LaunchPrefs : KotprefModel() {
    /**
     * Defaults to false, so on a first launch, before anything is written, isIntroCompleted
     * returns false.
     */
    var introCompleted by booleanPref(false)
}
