/* Stand-in for Play Billing's BillingClient (not served). It answers unpaid: product details for
 * the products asked for (prices from the stand-in's own table), no owned purchases, and a
 * launched purchase that ends without one. Only a test's own call to the static test* hooks
 * below makes it report a purchase. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public abstract class BillingClient {

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /**
     * Only six of Play Billing's response codes are here, with the library's values; others, such
     * as BILLING_UNAVAILABLE (3) and ERROR (6), are not defined in this stub.
     */
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * This records nothing, so build() succeeds without it; Play Billing's build() throws
         * IllegalArgumentException unless pending purchases were enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClientImpl(context, listener);
        }
    }

    // ---- Test hooks: the only way to make the stand-in report a purchase. ----

    /** The next launched purchase flow for productId completes with a purchase the account then owns. */
    public static void testPurchase(String productId) {
        PlayStoreStandIn.armPurchase(productId);
    }

    /** The account already owns an (unacknowledged) purchase of productId of the given product type. */
    public static void testOwnPurchase(String productId, String productType) {
        PlayStoreStandIn.addOwned(productId, productType);
    }

    /** Whether the owned purchase of productId has been acknowledged. */
    public static boolean testIsAcknowledged(String productId) {
        return PlayStoreStandIn.isAcknowledged(productId);
    }

    /** Whether a purchase of productId has been consumed. */
    public static boolean testIsConsumed(String productId) {
        return PlayStoreStandIn.isConsumed(productId);
    }

    /** Every product id asked for in product-detail queries, in order. */
    public static List<String> testQueriedProductIds() {
        return PlayStoreStandIn.queriedIds();
    }

    /** Every product id a purchase flow was launched for, in order. */
    public static List<String> testLaunchedProductIds() {
        return PlayStoreStandIn.launchedIds();
    }

    /** Forgets armed and owned purchases and recorded queries. */
    public static void testReset() {
        PlayStoreStandIn.reset();
    }
}
