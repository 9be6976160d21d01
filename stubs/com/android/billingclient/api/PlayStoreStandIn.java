/* Part of the Play Billing stand-in (not served): the store behind BillingClientImpl. It owns
 * nothing and approves no purchase unless a test armed one through BillingClient.test* hooks. */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * An in-memory store behind this stub's client: a purchase succeeds only for a product a test
 * armed, and each arming covers one flow, whereas Google Play runs a real purchase screen.
 */
final class PlayStoreStandIn {
    private static final class Record {
        final String productId;
        final String productType;
        final String token;
        final long purchaseTime;
        boolean acknowledged;

        Record(String productId, String productType, String token) {
            this.productId = productId;
            this.productType = productType;
            this.token = token;
            this.purchaseTime = System.currentTimeMillis();
        }
    }

    private static final Set<String> armed = new HashSet<>();
    private static final List<Record> owned = new ArrayList<>();
    private static final Set<String> consumedIds = new HashSet<>();
    private static final Set<String> acknowledgedIds = new HashSet<>();
    private static final List<String> queried = new ArrayList<>();
    private static final List<String> launched = new ArrayList<>();
    private static int nextToken = 1;

    private PlayStoreStandIn() {
    }

    static synchronized void armPurchase(String productId) {
        armed.add(productId);
    }

    static synchronized void addOwned(String productId, String productType) {
        owned.add(new Record(productId, productType, "stand-in-token-" + nextToken++));
    }

    static synchronized boolean isAcknowledged(String productId) {
        return acknowledgedIds.contains(productId);
    }

    static synchronized boolean isConsumed(String productId) {
        return consumedIds.contains(productId);
    }

    static synchronized List<String> queriedIds() {
        return new ArrayList<>(queried);
    }

    static synchronized List<String> launchedIds() {
        return new ArrayList<>(launched);
    }

    static synchronized void reset() {
        armed.clear();
        owned.clear();
        consumedIds.clear();
        acknowledgedIds.clear();
        queried.clear();
        launched.clear();
    }

    /** Ends a launched flow: a purchase only when a test armed this product, otherwise null. */
    static synchronized Purchase completeFlow(String packageName, String productId, String productType) {
        launched.add(productId);
        if (!armed.remove(productId)) {
            return null;
        }
        Record record = new Record(productId, productType, "stand-in-token-" + nextToken++);
        owned.add(record);
        return toPurchase(packageName, record);
    }

    static synchronized List<Purchase> owned(String packageName, String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Record record : owned) {
            if (record.productType.equals(productType)) {
                result.add(toPurchase(packageName, record));
            }
        }
        return Collections.unmodifiableList(result);
    }

    static synchronized boolean acknowledge(String token) {
        for (Record record : owned) {
            if (record.token.equals(token)) {
                record.acknowledged = true;
                acknowledgedIds.add(record.productId);
                return true;
            }
        }
        return false;
    }

    static synchronized boolean consume(String token) {
        for (Record record : owned) {
            if (record.token.equals(token)) {
                owned.remove(record);
                consumedIds.add(record.productId);
                return true;
            }
        }
        return false;
    }

    /** Details from the stand-in's own price table: one-time products have one price, subscriptions
     * are priced by the period their id names (a weekly plan starts with a three-day free trial). */
    static synchronized ProductDetails detailsFor(String productId, String productType) {
        queried.add(productId);
        if (BillingClient.ProductType.INAPP.equals(productType)) {
            ProductDetails.OneTimePurchaseOfferDetails oneTime =
                    new ProductDetails.OneTimePurchaseOfferDetails(49_990_000L, "USD");
            return new ProductDetails(productId, productType, productId, "", oneTime, null);
        }
        // Fixed USD prices for any id, known or not: a one-time product costs 49.99; a
        // subscription id containing week, such as pro_Weekly, gets a free P3D phase and then 4.99
        // per P1W; one containing year costs 39.99 per P1Y; any other costs 9.99 per P1M.
        String id = productId.toLowerCase(Locale.ROOT);
        String period;
        long micros;
        if (id.contains("week")) {
            period = "P1W";
            micros = 4_990_000L;
        } else if (id.contains("year")) {
            period = "P1Y";
            micros = 39_990_000L;
        } else {
            period = "P1M";
            micros = 9_990_000L;
        }
        List<ProductDetails.PricingPhase> phases = new ArrayList<>();
        if (period.equals("P1W")) {
            phases.add(new ProductDetails.PricingPhase(0L, "USD", "P3D"));
        }
        phases.add(new ProductDetails.PricingPhase(micros, "USD", period));
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>();
        offers.add(new ProductDetails.SubscriptionOfferDetails(
                "offer-token-" + productId, new ProductDetails.PricingPhases(phases)));
        return new ProductDetails(productId, productType, productId, "", null, offers);
    }

    private static Purchase toPurchase(String packageName, Record record) {
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.STAND-IN-" + record.token);
            json.put("packageName", packageName);
            json.put("productId", record.productId);
            json.put("productIds", new JSONArray().put(record.productId));
            json.put("purchaseTime", record.purchaseTime);
            json.put("purchaseState", 0);
            json.put("purchaseToken", record.token);
            json.put("acknowledged", record.acknowledged);
            json.put("autoRenewing", BillingClient.ProductType.SUBS.equals(record.productType));
            // The signature is a fixed string, so it can't be checked against the app's Play key
            // the way a real purchase's signature can.
            return new Purchase(json.toString(), "stand-in-signature");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
