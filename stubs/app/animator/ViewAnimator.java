/* Stand-in for androidx.core.view.ViewPropertyAnimatorCompat under a renamed name, used only by app.animation.AnimationSet (reached by no job); hands on to the view's real animator. */
package app.animator;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAnimator {
    /** mView */
    public final WeakReference<View> view;

    public ViewAnimator(View view) {
        this.view = new WeakReference<>(view);
    }

    public ViewAnimator setDuration(long duration) {
        View target = this.view.get();
        if (target != null) {
            target.animate().setDuration(duration);
        }
        return this;
    }

    public ViewAnimator setListener(ViewAnimatorListener listener) {
        // The listener is dropped, so no start, end or cancel callback ever fires, unlike
        // androidx.core.
        return this;
    }

    public void cancel() {
        View target = this.view.get();
        if (target != null) {
            target.animate().cancel();
        }
    }
}
