package com.synonia.tryhair.valmerex.billing.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.synonia.tryhair.valmerex.common.utils.connectivity.NetworkObserver
import com.synonia.tryhair.valmerex.common.utils.connectivity.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

class BillingManager(
    private val context: Context,
    private val scope: CoroutineScope,
    private val inAppProductIds: List<String>,
    private val subscriptionProductIds: List<String>
) : PurchasesUpdatedListener, BillingClientStateListener {

    private val networkObserver by lazy { NetworkObserver(context) }
    private val premiumState = MutableStateFlow(false)

    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }
    private val productsFlow = MutableStateFlow<List<ProductDetails>>(emptyList())

    val isPremium: StateFlow<Boolean> = premiumState.asStateFlow()
    val products: StateFlow<List<ProductDetails>> = productsFlow.asStateFlow()

    /** Invoked on the main thread once product details have been loaded. */
    var onProductsLoaded: ((List<ProductDetails>) -> Unit)? = null

    init {
        scope.launch {
            networkObserver.observe().collect(ConnectivityStatusCollector(this@BillingManager))
        }
    }

    fun startConnection() {
        billingClient.startConnection(this)
    }

    internal suspend fun onStatusChanged(status: Status) {
        // Refresh billing data when the network comes back
        if (status == Status.Available && billingClient.isReady) {
            queryPurchases()
            productsFlow.emit(queryProductDetails())
        }
    }

    private suspend fun queryProductDetails(): List<ProductDetails> {
        val products = ArrayList<ProductDetails>()
        if (inAppProductIds.isNotEmpty()) {
            val inAppResult = billingClient.queryProductDetails(
                productDetailsParams(inAppProductIds, BillingClient.ProductType.INAPP)
            )
            inAppResult.productDetailsList?.let { products.addAll(it) }
        }
        if (subscriptionProductIds.isNotEmpty()) {
            val subsResult = billingClient.queryProductDetails(
                productDetailsParams(subscriptionProductIds, BillingClient.ProductType.SUBS)
            )
            subsResult.productDetailsList?.let { products.addAll(it) }
        }
        return products
    }

    private fun productDetailsParams(ids: List<String>, type: String): QueryProductDetailsParams =
        QueryProductDetailsParams.newBuilder()
            .setProductList(ids.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(type)
                    .build()
            })
            .build()

    private suspend fun queryPurchases() {
        val purchases = mutableSetOf<Purchase>()
        purchases += billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ).purchasesList
        purchases += billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ).purchasesList
        handlePurchases(purchases, isRestore = true)
    }

    private suspend fun handlePurchases(purchases: Set<Purchase>, isRestore: Boolean) {
        val purchased = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // In-app products are consumed, subscriptions are acknowledged
        val (consumables, nonConsumables) = purchased.partition { purchase ->
            purchase.products.any { it in inAppProductIds }
        }
        handleNonConsumablePurchases(nonConsumables, isRestore)
        handleConsumablePurchases(consumables, isRestore)
    }

    private suspend fun handleNonConsumablePurchases(purchases: List<Purchase>, isRestore: Boolean) {
        for (purchase in purchases) {
            if (!purchase.isAcknowledged) {
                acknowledgePurchase(purchase)
            }
        }
        // A restore also reports an empty result, a new purchase only a non-empty one
        if (isRestore || purchases.isNotEmpty()) {
            premiumState.emit(purchases.isNotEmpty())
        }
    }

    private suspend fun acknowledgePurchase(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.acknowledgePurchase(params)
    }

    private suspend fun handleConsumablePurchases(purchases: List<Purchase>, isRestore: Boolean) {
        for (purchase in purchases) {
            consumePurchase(purchase)
        }
    }

    private suspend fun consumePurchase(purchase: Purchase) {
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.consumePurchase(params)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        scope.launch {
            val purchasesResult = async { queryPurchases() }
            val detailsResult = async { queryProductDetails() }
            purchasesResult.join()
            val fetchedDetails = detailsResult.await()
            Handler(Looper.getMainLooper()).post { onProductsLoaded?.invoke(fetchedDetails) }
            productsFlow.emit(fetchedDetails)
        }
    }

    override fun onBillingServiceDisconnected() {
        RetryPolicies.connectionRetryPolicy(scope) { startConnection() }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        when {
            result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> scope.launch {
                val purchaseSet = purchases.toSet()
                handlePurchases(purchaseSet, isRestore = false)
            }

            result.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> scope.launch {
                queryPurchases()
            }
        }
    }

    object RetryPolicies {
        private val connectionAttempts = AtomicInteger(0)

        fun connectionRetryPolicy(scope: CoroutineScope, block: () -> Unit) {
            scope.launch {
                val attempt = connectionAttempts.getAndIncrement()
                val maxAttempts = 5
                if (attempt < maxAttempts) {
                    // Exponential backoff starting at 500 ms
                    delay((2.0f.pow(attempt) * 500).toLong())
                    block()
                }
            }
        }
    }
}
