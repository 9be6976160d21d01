package app.subscription.ui;

import actions.ActivityAction;

import android.app.Activity;

import com.synonia.tryhair.valmerex.features.subscription.SubscriptionActivity;

/**
 * Type 0 builds the plan adapter. Any other type finishes the activity and returns D6.m_2.a.
 */
public final class SubscriptionPlanFactory implements Q6.a_2 {
    public final int type;
    public final SubscriptionActivity activity;


    public SubscriptionPlanFactory(SubscriptionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        Activity activity = this.activity;

        switch (this.type) {
            case 0 -> {
                ActivityAction callback = new ActivityAction(3, activity);
                return new SubscriptionPlanAdapter(activity, callback);
            }
            default -> {
                activity.finish();
                return D6.m_2.a;
            }
        }

    }
}
