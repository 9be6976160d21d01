/*
 * Stand-in for the OnBackPressedCallback that androidx.activity's addCallback { } builds, under
 * its obfuscated name; is a real OnBackPressedCallback that hands each back press to its function.
 */
package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

public final class J_2 extends OnBackPressedCallback {
    public final Q6.l_2 onBackPressed;

    public J_2(boolean enabled, Q6.l_2 onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        this.onBackPressed.invoke(this);
    }
}
