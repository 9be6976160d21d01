/*
 * Bridges a Kotlin one-argument callback to the subscription screen. invoke casts the held
 * activity to SubscriptionActivity and pushes the given position into its itemsFlow.
 */
package actions;

import android.app.Activity;

import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback into an activity, picked by kind. Kind 3 (the only kind in use) is the subscription
 * screen's plan tap: the tapped position becomes the selected plan.
 */
public final class ActivityAction implements Function1<Object, Unit> {
    public final int kind;
    public final Activity activity;

    public ActivityAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The activity cast throws ClassCastException unless the held activity is a
     * SubscriptionActivity. The argument must be an Integer.
     */
    @Override
    public final Unit invoke(Object position) {
        ((SubscriptionActivity) this.activity).itemsFlow.setValue((Integer) position);
        return Unit.INSTANCE;
    }
}
