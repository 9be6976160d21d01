/*
 * Holds a product's store id and type, plus the ProductDetails billing may add later, and derives
 * sort keys and trial status from them. Each derived value falls back when details are missing, so
 * products can be built and sorted before billing answers.
 */
package iap

import com.android.billingclient.api.ProductDetails
import com.synonia.tryhair.valmerex.billing.model.IAPProductType

/**
 * A product the app sells: its store id and type, and once billing has loaded them, its store
 * details. Plans sort by [typeOrder] (subscriptions first) and then by [priceAmount].
 */
data class IAPProduct @JvmOverloads constructor(
    @JvmField val type: IAPProductType,
    @JvmField val productId: String,
    @JvmField val productDetails: ProductDetails? = null,
    /** Consumed after purchase so it can be bought again; none of the app's products is. */
    @JvmField val isConsumeAfterPurchase: Boolean = false
) {
    /** The recurring price in micros (a subscription's last pricing phase), or the one-time price. */
    val priceAmount: Long
        get() = productDetails?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.priceAmountMicros
            ?: productDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros
            ?: 0L

    /**
     * Subscriptions give 1 and every other type gives 0. Ties then fall to priceAmount: a
     * subscription whose first offer has a free phase and then a 4 990 000-micro phase yields 4
     * 990 000, and a product without details yields 0.
     */
    val typeOrder: Int
        get() = if (type == IAPProductType.Subscription) 1 else 0

    /** Whether a subscription offer starts with a free pricing phase. */
    fun hasFreeTrial(): Boolean =
        productDetails?.subscriptionOfferDetails.orEmpty().any { offer ->
            offer.pricingPhases.pricingPhaseList.any { it.priceAmountMicros == 0L }
        }
}
