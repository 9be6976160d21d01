package launcher

import androidx.lifecycle.ViewModel

/**
 * The launcher screen's view model. The launcher only makes sure it exists: it keeps nothing
 * and is cleared when the launcher finishes.
 */
class LauncherState : ViewModel()
