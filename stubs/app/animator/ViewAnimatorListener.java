/* Stand-in for androidx.core.view.ViewPropertyAnimatorListener under a renamed name, used only by app.animation.AnimationSet (reached by no job). */
package app.animator;

import android.view.View;

public interface ViewAnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
