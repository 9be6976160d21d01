package ui;

import D6.m_2;

import app.task.TaskRunner;

/**
 * Function1 bodies of the base activity, picked by kind: 2 is the back-press handler, 3 hands a
 * loaded native ad on to the screen's callback.
 */
public final class BaseActivityFunction implements Q6.l_2 {
    public final int kind;
    public final Object target;

    public BaseActivityFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        m_2 unit = m_2.a;
        switch (this.kind) {
            case 2: {
                R6.f_2.e(obj, "$this$addCallback");
                BaseBindingActivity activity = (BaseBindingActivity) this.target;
                // Back shows the backward interstitial first, then closes the screen.
                activity.showBackwardInterstitial(new TaskRunner(3, activity));
                return unit;
            }
            default:
                // The loaded native ad goes to the screen's own callback.
                R6.f_2.e(obj, "it");
                ((Q6.l_2) this.target).invoke(obj);
                return unit;
        }
    }
}
