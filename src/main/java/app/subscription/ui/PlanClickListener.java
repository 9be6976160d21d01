/*
 * A click listener for a subscription plan row that reports only the row position to the adapter's
 * callback.
 */
package app.subscription.ui;

import android.view.View;

import iap.IAPProduct;

/**
 * Tap on a plan item: hands the item's position to the adapter's callback, which marks that plan.
 * kind tells the plain (0) and the free-trial (1) item apart; both act the same.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final SubscriptionPlanAdapter adapter;
    public final IAPProduct plan;
    public final int position;
    public final int kind;

    public PlanClickListener(SubscriptionPlanAdapter adapter, IAPProduct plan, int position, int kind) {
        this.adapter = adapter;
        this.plan = plan;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Sends the position captured when the listener was made, so a row that moves without
        // being rebound reports its old index.
        this.adapter.callback.invoke(Integer.valueOf(this.position));
    }
}
