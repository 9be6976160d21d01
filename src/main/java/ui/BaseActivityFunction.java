/*
 * Runs one of two lambda bodies chosen by kind, both returning Unit: kind 2 takes target as a
 * BaseBindingActivity and routes a back press through its backward interstitial, handing it a
 * TaskRunner of kind 3 over the same activity, while any other kind takes target as a Function1
 * and passes the argument straight on.
 */
package ui;

import kotlin.Unit;

import app.task.TaskRunner;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function1 bodies of the base activity, picked by kind: 2 is the back-press handler, 3 hands a
 * loaded native ad on to the screen's callback.
 */
public final class BaseActivityFunction implements Function1<Object, Object> {
    public final int kind;
    public final Object target;

    public BaseActivityFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 2: {
                Intrinsics.checkNotNullParameter(obj, "$this$addCallback");
                BaseBindingActivity activity = (BaseBindingActivity) this.target;
                // Back shows the backward interstitial first, then closes the screen.
                activity.showBackwardInterstitial(new TaskRunner(3, activity));
                return unit;
            }
            // Every kind other than 2 lands here, so target must then be a Function1 or the cast
            // fails.
            default:
                // The loaded native ad goes to the screen's own callback.
                Intrinsics.checkNotNullParameter(obj, "it");
                ((Function1<Object, Object>) this.target).invoke(obj);
                return unit;
        }
    }
}
