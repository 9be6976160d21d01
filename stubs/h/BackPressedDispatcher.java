/* Stand-in for androidx.activity.OnBackPressedDispatcher as h.h_2.k() returns it (onBackPressed is called d); hands on to the real dispatcher. */
package h;

import androidx.activity.OnBackPressedDispatcher;

public final class BackPressedDispatcher {
    public final OnBackPressedDispatcher dispatcher;

    public BackPressedDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** onBackPressed */
    public void d() {
        this.dispatcher.onBackPressed();
    }
}
