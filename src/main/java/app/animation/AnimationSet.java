/*
 * Drives a group of ViewAnimator objects as one unit. start applies the shared duration and
 * interpolator to each animator's view and starts it, and when an end listener is set it also
 * installs the shared update listener. cancel stops each animator. The running flag guards both
 * calls: start while running does nothing, and cancel while stopped does nothing. A cancel is
 * therefore needed before the group can start again.
 */
package app.animation;

import android.view.View;
import android.view.animation.BaseInterpolator;

import androidx.appcompat.widget.f1_2;

import java.util.ArrayList;

import app.animator.ViewAnimator;
import app.animator.ViewAnimatorListener;

public final class AnimationSet {

    public final ArrayList animators = new ArrayList();
    /**
     * A value of -1 leaves each animator's own duration in place; any value of 0 or more,
     * including 0, is applied in start.
     */
    public long duration = -1L;
    public BaseInterpolator interpolator;
    public ViewAnimatorListener endListener;
    public final f1_2 updateListener = new f1_2(this);
    public boolean running;

    public final void cancel() {
        if (!running)
            return;

        final var iterator = animators.iterator();
        while (iterator.hasNext())
            ((ViewAnimator) iterator.next()).cancel();

        running = false;
    }

    public final void start() {
        if (running)
            return;

        final var iterator = animators.iterator();

        // Applies the shared duration, interpolator and listener to each animator before starting it
        while (iterator.hasNext()) {
            var animator = (ViewAnimator) iterator.next();
            if (duration >= 0)
                animator.setDuration(duration);
            if (interpolator != null) {
                var view = (View) animator.view.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }

            if (endListener != null)
                animator.setListener(updateListener);

            var animateView = (View) animator.view.get();

            if (animateView != null) {
                animateView.animate().start();
            }
        }

        running = true;
    }
}
