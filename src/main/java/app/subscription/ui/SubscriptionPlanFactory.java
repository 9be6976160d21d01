/*
 * Returns a result from invoke according to the type fixed at construction. Type 0 creates a new
 * SubscriptionPlanAdapter for the activity, with an ActivityAction built from 3 and the activity
 * as its callback. SubscriptionPurchaseClick passes a type-1 instance to showBackwardInterstitial.
 */
package app.subscription.ui;

import actions.ActivityAction;

import android.app.Activity;

import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Type 0 builds the plan adapter. Any other type finishes the activity and returns Unit.INSTANCE.
 */
public final class SubscriptionPlanFactory implements Function0<Object> {
    public final int type;
    public final SubscriptionActivity activity;


    public SubscriptionPlanFactory(SubscriptionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;

        switch (this.type) {
            case 0 -> {
                ActivityAction callback = new ActivityAction(3, activity);
                return new SubscriptionPlanAdapter(activity, callback);
            }
            default -> {
                activity.finish();
                return Unit.INSTANCE;
            }
        }

    }
}
