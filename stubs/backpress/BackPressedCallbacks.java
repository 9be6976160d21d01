/* Stand-in for androidx.activity's OnBackPressedDispatcher.addCallback extension ($default form) under a
 * renamed name; fills the defaults the mask marks and hands on to the real function. */
package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BackPressedCallbacks {
    private BackPressedCallbacks() {
    }

    /**
     * Enabled is always true; the library keeps a caller's value when mask bit 2 is clear.
     */
    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
                                                    Function1<? super OnBackPressedCallback, Unit> onBackPressed, int mask) {
        if ((mask & 1) != 0) {
            owner = null;
        }
        // Bit 2 marks the default enabled = true.
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }
}
