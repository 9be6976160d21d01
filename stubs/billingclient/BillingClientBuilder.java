/* Stand-in for Play Billing's BillingClient.Builder internals under their renamed name (Play
 * Billing is not served); MainApplication inlines its build(). */
package billingclient;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

import params.OptionsBuilder;

public final class BillingClientBuilder {
    public final Context context;
    public PurchasesUpdatedListener purchasesListener;
    public OptionsBuilder pendingPurchasesParams;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    /** The builder's alternative client is never asked for here. */
    public boolean useExtendedClient() {
        return false;
    }
}
