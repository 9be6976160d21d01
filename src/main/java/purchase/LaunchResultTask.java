/*
 * A Runnable that carries the launch result and, when run, logs it through Timber at debug level;
 * it changes no billing state.
 */
package purchase;

import com.synonia.tryhair.valmerex.billing.manager.BillingManager;

import timber.log.Timber;

/**
 * Reports on the main thread whether a purchase flow was launched. The purchase itself arrives
 * later through the billing manager's purchase listener.
 */
public final class LaunchResultTask implements Runnable {
    public final BillingManager billingManager;
    public final boolean started;

    public LaunchResultTask(BillingManager billingManager, boolean started) {
        this.billingManager = billingManager;
        this.started = started;
    }

    @Override
    public final void run() {
        // The boolean is formatted into the message as true or false.
        Timber.d("Purchase flow launched: %s", this.started);
    }
}
