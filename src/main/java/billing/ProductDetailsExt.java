/*
 * Picks the pieces of Play Billing ProductDetails that the plan helpers need: the first
 * subscription offer and its final pricing phase, each null when absent.
 */
package billing;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import java.util.List;

/**
 * Reads the offer a subscription plan is sold through and the price it renews at.
 */
public final class ProductDetailsExt {
    private ProductDetailsExt() {
    }

    /** The product's first subscription offer, or null for a one-time product. */
    public static SubscriptionOfferDetails subscriptionOffer(ProductDetails productDetails) {
        List<SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        // A null list and an empty list both mean no offer, so callers only have to check for
        // null.
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        return offers.get(0);
    }

    /** The offer's last pricing phase: the recurring price that follows any free trial. */
    public static PricingPhase pricingPhase(SubscriptionOfferDetails offer) {
        List<PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
        if (phases.isEmpty()) {
            return null;
        }
        // Earlier phases are introductory ones; when there is a single phase, that phase is both
        // first and last.
        return phases.get(phases.size() - 1);
    }
}
