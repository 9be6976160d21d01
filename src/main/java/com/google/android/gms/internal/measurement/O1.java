/*
 * The app's R8-merged static class, placed in the measurement package (no measurement code);
 * r() gives the billing period a subscription plan renews at, or null for other plans.
 */
package com.google.android.gms.internal.measurement;

import billing.ProductDetailsExt;

import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.synonia.tryhair.valmerex.billing.model.IAPProductPeriods;

import iap.IAPProduct;

public final class O1 {
    private O1() {
    }

    public static IAPProductPeriods r(IAPProduct plan) {
        if (plan.productDetails == null) {
            return null;
        }
        SubscriptionOfferDetails offer = ProductDetailsExt.subscriptionOffer(plan.productDetails);
        PricingPhase phase = offer == null ? null : ProductDetailsExt.pricingPhase(offer);
        if (phase == null) {
            return null;
        }
        switch (phase.getBillingPeriod()) {
            case "P1W":
                return IAPProductPeriods.Weekly;
            case "P1M":
                return IAPProductPeriods.Monthly;
            case "P1Y":
                return IAPProductPeriods.Yearly;
            default:
                return null;
        }
    }
}
