/*
 * The app's R8-merged static class; renewalPeriod() gives the billing period a subscription plan
 * renews at, or null for other plans.
 */
package billing;

import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.synonia.tryhair.valmerex.billing.model.IAPProductPeriods;

import iap.IAPProduct;

public final class PlanPeriods {
    private PlanPeriods() {
    }

    /**
     * Follows the plan's product details to its first subscription offer and then to that offer's
     * last pricing phase; a missing product, offer or phase gives null.
     */
    public static IAPProductPeriods renewalPeriod(IAPProduct plan) {
        if (plan.productDetails == null) {
            return null;
        }
        SubscriptionOfferDetails offer = ProductDetailsExt.subscriptionOffer(plan.productDetails);
        PricingPhase phase = offer == null ? null : ProductDetailsExt.pricingPhase(offer);
        if (phase == null) {
            return null;
        }
        // Matches the ISO 8601 period string exactly: "P1M" gives Monthly, while a quarterly "P3M"
        // or a "P2W" is not matched and gives null.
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
