/* Stand-in for Play Billing's alternative BillingClientImpl subtype under its renamed name (not
 * served); behaves as the plain client. */
package billingclient;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

import params.OptionsBuilder;

public final class ExtendedBillingClient extends BillingClientImpl {

    public ExtendedBillingClient(OptionsBuilder pendingPurchasesParams, Context context, PurchasesUpdatedListener listener) {
        super(pendingPurchasesParams, context, listener);
    }

    public ExtendedBillingClient(OptionsBuilder pendingPurchasesParams, Context context) {
        super(pendingPurchasesParams, context);
    }
}
