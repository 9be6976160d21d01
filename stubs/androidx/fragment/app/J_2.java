/*
 * Stand-in for the OnBackPressedCallback that androidx.activity's addCallback { } builds, under
 * its obfuscated name; is a real OnBackPressedCallback that hands each back press to its function.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;

public final class J_2 extends OnBackPressedCallback {
    public final Function1<Object, Object> onBackPressed;

    public J_2(boolean enabled, Function1<Object, Object> onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBackPressed.invoke(this);
    }
}
