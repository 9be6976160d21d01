/*
 * Robolectric tests of BillingManager's purchase, acknowledgement, consumption and restore rules,
 * driven through BillingClient's testPurchase, testOwnPurchase and testReset hooks. Each test
 * builds its own manager in start, sharing the process-wide manager's product list and recording
 * listener callbacks into events. networkComesBack replays a lost-then-available default network
 * through every registered ConnectivityManager callback, which is what makes the manager reconnect
 * and restore. PremiumManager is a singleton that carries premium state across tests, so teardown
 * clears ownership and triggers one more restore.
 */
package com.synonia.tryhair.valmerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.synonia.tryhair.valmerex.billing.manager.BillingEventListener;
import com.synonia.tryhair.valmerex.billing.manager.BillingManager;
import com.synonia.tryhair.valmerex.billing.model.IAPProductType;
import com.synonia.tryhair.valmerex.billing.model.PurchaseData;
import com.synonia.tryhair.valmerex.common.premium.PremiumPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import iap.IAPProduct;
import premium.PremiumManager;
import util.AppUtils;

/** BillingManager's rules against the Play Billing stand-in (issue 10, part 3). */
@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private BillingManager billing;
    /**
     * Each callback becomes one string, such as "coins restored consumed" for a consumed restore
     * of coins, so a test compares the whole sequence at once.
     */
    private final List<String> events = new ArrayList<>();
    private final BillingEventListener listener = new BillingEventListener() {
        @Override public void onBillingSetupFinished(boolean isSuccess, int responseCode) { }
        @Override public void onPurchased(PurchaseData purchase, boolean isRestore, boolean isConsumed) {
            events.add(purchase.getProductId() + (isRestore ? " restored" : " bought") + (isConsumed ? " consumed" : ""));
        }
        @Override public void onPurchasePending(PurchaseData purchase, boolean isConsumable) { }
    };

    @Before
    public void start() {
        // BillingClient's test state is reset and the looper drained before the new manager
        // connects, so nothing from an earlier test is still owned.
        BillingClient.testReset();
        idle();
        // Its own manager: the process-wide one outlives the application Robolectric makes per test.
        billing = new BillingManager(RuntimeEnvironment.getApplication(), PremiumManager.getInstance());
        // The list object is shared with the process-wide manager, which is why a test that adds a
        // product copies it first.
        billing.products = AppUtils.getBillingManager().products;
        // The listener is added before the looper is drained, so events from the manager's own
        // connection and restore are recorded too.
        billing.getEventListeners().add(listener);
        idle();
    }

    @After
    public void nothingOwnedAnyMore() {
        // PremiumManager outlives each test, so teardown clears ownership and replays the network
        // so that a restore finding nothing writes the free state back.
        BillingClient.testReset();
        networkComesBack();
    }

    @Test
    public void unpaidPurchaseLeavesTheAppFree() {
        String weekly = RuntimeEnvironment.getApplication().getString(R.string.product_weekly);
        // No testPurchase beforehand: the flow ends without a purchase.
        launchPurchase(weekly);

        assertFalse(BillingClient.testIsAcknowledged(weekly));
        assertFalse(PremiumManager.getInstance().isPremium());
        assertEquals(Collections.emptyList(), events);
    }

    @Test
    public void boughtSubscriptionIsAcknowledgedAndMakesPremiumUntilARestoreFindsItGone() {
        String weekly = RuntimeEnvironment.getApplication().getString(R.string.product_weekly);
        // testPurchase makes the next billing flow for weekly end in a bought purchase.
        BillingClient.testPurchase(weekly);
        launchPurchase(weekly);

        assertTrue(BillingClient.testIsAcknowledged(weekly));
        assertTrue(PremiumManager.getInstance().isPremium());
        assertTrue(PremiumPrefs.INSTANCE.getSubscribed());
        assertEquals(Collections.singletonList(weekly + " bought"), events);

        // The subscription ended: the next restore writes what it found, not the old value.
        BillingClient.testReset();
        networkComesBack();
        assertFalse(PremiumManager.getInstance().isPremium());
        assertFalse(PremiumPrefs.INSTANCE.getSubscribed());
    }

    @Test
    public void whenTheNetworkComesBackBillingReconnectsAndRestoresAnOwnedProduct() {
        String lifetime = RuntimeEnvironment.getApplication().getString(R.string.product_lifetime);
        // The account already owns lifetime, and the connection is ended so only the network
        // callback can bring billing back.
        BillingClient.testOwnPurchase(lifetime, BillingClient.ProductType.INAPP);
        billing.mBillingClient.endConnection();

        networkComesBack();

        assertTrue(billing.mBillingClient.isReady());
        assertTrue(BillingClient.testIsAcknowledged(lifetime));
        // A non-consumable one-time product is acknowledged and kept, not consumed, and it alone
        // gives premium.
        assertFalse(BillingClient.testIsConsumed(lifetime));
        assertTrue(PremiumManager.getInstance().isPremium());
        assertEquals(Collections.singletonList(lifetime + " restored"), events);
    }

    @Test
    public void consumableProductIsConsumedAndGivesNoPremium() {
        // Copied so that adding coins leaves the shared product list of the process-wide manager
        // untouched.
        List<IAPProduct> products = new ArrayList<>(billing.products);
        // The product built with true as its last argument is handled as consumable: consumed on
        // restore and giving no premium, as the assertions below require.
        products.add(new IAPProduct(IAPProductType.InApp, "coins", null, true));
        billing.products = products;
        BillingClient.testOwnPurchase("coins", BillingClient.ProductType.INAPP);
        networkComesBack();

        assertTrue(BillingClient.testIsConsumed("coins"));
        assertFalse(PremiumManager.getInstance().isPremium());
        assertEquals(Collections.singletonList("coins restored consumed"), events);
    }

    /** Launches the purchase flow for a loaded product as the subscription screen does. */
    private void launchPurchase(String productId) {
        // productId must be in productsById, filled when details were loaded at connection; an
        // unknown id throws NullPointerException here.
        ProductDetails details = billing.productsById.get(productId).productDetails;
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        // Subscriptions need an offer token and the first offer is used; one-time products have no
        // offer list, so none is set for them.
        if (details.getSubscriptionOfferDetails() != null) {
            params.setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        billing.mBillingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(params.build())).build());
        // Drains the looper so the manager has handled the flow's outcome before the caller
        // asserts.
        idle();
    }

    /** The default network is lost and comes back, as ConnectivityManager reports it. */
    private void networkComesBack() {
        ConnectivityManager manager = (ConnectivityManager) billing.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = ShadowNetwork.newInstance(1);
        // Iterates a copy, so a callback that registers or unregisters while handling the events
        // cannot disturb the loop.
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(manager).getNetworkCallbacks())) {
            // Each lost and each available is followed by an idle, so whatever the manager posts
            // for one has run before the next arrives.
            callback.onLost(network);
            idle();
            callback.onAvailable(network);
            idle();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
