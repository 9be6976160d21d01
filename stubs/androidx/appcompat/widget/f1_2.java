/* Stand-in for the end-listener proxy of androidx.appcompat's ViewPropertyAnimatorCompatSet under its obfuscated name, used only by app.animation.AnimationSet (reached by no job). */
package androidx.appcompat.widget;

import android.view.View;

import app.animation.AnimationSet;
import app.animator.ViewAnimatorListener;

public final class f1_2 implements ViewAnimatorListener {
    public final AnimationSet set;

    public f1_2(AnimationSet set) {
        this.set = set;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    /** Tells the set's end listener once the set has finished. */
    @Override
    public void onAnimationEnd(View view) {
        // Fires on each view's end; AppCompat's proxy waits for the set's last animator.
        ViewAnimatorListener endListener = this.set.endListener;
        if (endListener != null) {
            endListener.onAnimationEnd(null);
        }
        this.set.running = false;
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
