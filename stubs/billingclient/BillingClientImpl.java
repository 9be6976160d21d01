/* Stand-in for Play Billing's BillingClientImpl under its renamed name (not served); hands on to
 * the Play Billing stand-in's client. */
package billingclient;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;

import params.OptionsBuilder;

public class BillingClientImpl extends com.android.billingclient.api.BillingClientImpl {

    public BillingClientImpl(OptionsBuilder pendingPurchasesParams, Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }

    /** A client without a purchases listener; purchase updates then go nowhere. */
    public BillingClientImpl(OptionsBuilder pendingPurchasesParams, Context context) {
        super(context, (result, purchases) -> { });
    }
}
