/* Stand-in for androidx.activity.OnBackPressedDispatcherKt (addCallback) under its obfuscated name; hands on to the real dispatcher. */
package a;

import androidx.fragment.app.J_2;
import androidx.lifecycle.LifecycleOwner;

import h.BackPressedDispatcher;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    /**
     * addCallback$default(dispatcher, owner, onBackPressed, mask): the callback starts enabled and,
     * with a null owner, stays registered until removed.
     */
    public static J_2 a(BackPressedDispatcher dispatcher, LifecycleOwner owner, Function1<Object, Object> onBackPressed, int mask) {
        // mask is ignored; in Kotlin's $default, a set owner bit replaces owner with null.
        J_2 callback = new J_2(true, onBackPressed);
        if (owner != null) {
            dispatcher.dispatcher.addCallback(owner, callback);
        } else {
            dispatcher.dispatcher.addCallback(callback);
        }
        return callback;
    }
}
