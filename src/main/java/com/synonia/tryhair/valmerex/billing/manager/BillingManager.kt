/*
 * Wraps the Play Billing client for the app process: it connects, loads details for the configured
 * products, reads and settles purchases, and publishes the results. A successful connection leads
 * to onBillingSetupFinishedTask, which fills plansFlow and productsById, calls onProductsLoaded,
 * and then queries owned purchases. New purchases arrive instead through onPurchasesUpdated. Both
 * paths meet in handlePurchases, which consumes consumable items, acknowledges the rest, updates
 * the premium state and emits the active purchases on purchasesFlow. Listener work is posted to
 * the main thread through mainHandler, and disconnects are retried with a backoff counter kept in
 * the companion object.
 */
package com.synonia.tryhair.valmerex.billing.manager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.synonia.tryhair.valmerex.billing.model.IAPProductType
import com.synonia.tryhair.valmerex.billing.model.PurchaseData
import com.synonia.tryhair.valmerex.common.premium.PremiumPrefs
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.synonia.tryhair.valmerex.common.utils.connectivity.NetworkObserver
import com.synonia.tryhair.valmerex.common.utils.connectivity.`ConnectivityObserver$Status` as Status
import iap.IAPProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import premium.PremiumManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

/**
 * Registers itself with the process lifecycle and serves as the client's connection listener; it
 * is also the purchases listener whenever the client comes from lazyValue.
 */
class BillingManager(
    @JvmField val context: Context,
    private val premiumState: PremiumManager
) : DefaultLifecycleObserver, BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * startConnection and the query, consume and acknowledge helpers use this without an
     * isInitialized check, so a client must be set before they run.
     */
    lateinit var mBillingClient: BillingClient
    /**
     * Every coroutine launched here, including the delayed retries, runs on the main dispatcher.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    /**
     * Posts callbacks to the main looper so that onProductsLoaded and the runnables run on the
     * main thread even when a billing callback arrives on another thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val networkObserver by lazy { NetworkObserver(context) }

    @JvmField
    var products: List<IAPProduct> = emptyList() // config ban đầu
    @JvmField
    var productsById: Map<String, IAPProduct> = emptyMap() // chỉ lấy detail hợp lệ

    val isPremium: StateFlow<Boolean> = premiumState.premiumState

    /** Invoked on the main thread once product details have been loaded. */
    var onProductsLoaded: ((List<ProductDetails>) -> Unit)? = null

    /** Told on the main thread about the billing setup and about purchases. */
    val eventListeners = CopyOnWriteArrayList<BillingEventListener>()

    /**
     * Built at most once, on first access, with pending purchases enabled and this manager as
     * purchases listener.
     */
    private val lazyValue by lazy {
        BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    private val _plansFlow: MutableStateFlow<List<IAPProduct>> = MutableStateFlow(emptyList())
    val plansFlow: StateFlow<List<IAPProduct>> = _plansFlow.asStateFlow()

    /**
     * With no replay, only collectors that are active at emit time receive a list; the unbounded
     * buffer means emit does not wait for slow collectors.
     */
    private val _purchasesFlow = MutableSharedFlow<List<Purchase>>(
        replay = 0,
        extraBufferCapacity = Int.MAX_VALUE,
        onBufferOverflow = BufferOverflow.SUSPEND
    )

    internal val purchasesFlow: SharedFlow<List<Purchase>> = _purchasesFlow.asSharedFlow()

    /**
     * initialize starts the connection, while the network collector keeps running for the scope's
     * lifetime and calls onStatusChanged for each status.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        scope.launch { initialize() }
        scope.launch {
            networkObserver.observe().collect(ConnectivityStatusCollector(this@BillingManager))
        }
    }

    private suspend fun initialize() {
        // MainApplication sets and connects the client at start; a client is built here only
        // when nothing set one.
        if (!::mBillingClient.isInitialized) mBillingClient = lazyValue
        connectIfNeeded()
        logDebug()
    }

    fun startConnection() {
        mBillingClient.startConnection(this)
    }

    internal suspend fun onStatusChanged(status: Status) {
        // Refresh billing data when the network comes back, reconnecting first if needed
        if (status == Status.Available && ::mBillingClient.isInitialized) {
            if (mBillingClient.isReady) {
                queryPurchases()
                // Details are fetched again as well, so plansFlow and productsById follow the
                // store after a loss of network.
                _plansFlow.value = queryProductDetails()
            } else {
                // If the reconnect succeeds, it reaches onBillingSetupFinished, which runs the
                // same refresh.
                connectIfNeeded()
            }
        }
    }

    private val requestQueue = ArrayList<IAPProduct>()
    private val pendingQueue = ArrayList<IAPProduct>()
    private val listenerQueue = ArrayList<IAPProduct>()

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logDebug()
        val code = billingResult.responseCode
        if (code == BillingClient.BillingResponseCode.OK) {
            mainHandler.post(BillingSetupRunnable(this, true, code))
            // Resets the backoff counter to 1, so the next disconnect waits 1000 ms before its
            // first retry instead of 500 ms.
            connectionAttempts.set(1)
            scope.launch { onBillingSetupFinishedTask() }
        } else {
            mainHandler.post(BillingSetupRunnable(this, false, code))
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        logDebug()
        // The connection is ended only when the client is ready; a client that is unset or not
        // ready is left alone.
        if (::mBillingClient.isInitialized && mBillingClient.isReady) {
            mBillingClient.endConnection()
        }
        requestQueue.clear()
        pendingQueue.clear()
        listenerQueue.clear()
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val code = billingResult.responseCode
        when (code) {
            BillingClient.BillingResponseCode.OK -> {
                logDebug()
                if (!purchases.isNullOrEmpty()) {
                    // Passes false, so these are handled as new purchases and not as a restore.
                    scope.launch { handlePurchases(purchases.toSet(), false) }
                }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> logDebug()
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                logDebug()
                // Reads owned purchases again, so the owned item is reported through the restore
                // path.
                scope.launch { handleItemAlreadyOwned() }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                logDebug()
                connectIfNeeded()
            }
            else -> logDebug()
        }
    }

    private fun connectIfNeeded() {
        // Does nothing when no client is set or the client is already ready.
        if (::mBillingClient.isInitialized && !mBillingClient.isReady) {
            logDebug()
            mBillingClient.startConnection(this)
        } else {
            logDebug()
        }
    }

    override fun onBillingServiceDisconnected() {
        logDebug()
        val retryAction = { connectIfNeeded() }
        logDebug()
        // This outer scope only forwards to RetryPolicies, which launches the delayed attempt in
        // the manager's own scope.
        CoroutineScope(SupervisorJob() + Dispatchers.Main).launch { connectionRetryPolicy(retryAction) }
    }

    private suspend fun connectionRetryPolicy(retryAction: () -> Unit) {
        RetryPolicies.connectionRetryPolicy(scope, retryAction)
    }

    private suspend fun queryProductDetails(): List<IAPProduct> {
        // lọc id hợp lệ
        val validProducts = products.filter { it.productId.isNotEmpty() }
        val (subscriptions, inapps) = validProducts.partition { it.type == IAPProductType.Subscription }

        val detailList = mutableListOf<IAPProduct>()

        if (subscriptions.isNotEmpty()) {
            val resultSubs = fetchProductDetails(subscriptions, BillingClient.ProductType.SUBS)
            if (isResultOk(resultSubs.billingResult)) {
                // A product with no matching detail is paired with null here and removed by the
                // filter below. For example, config A and B with details returned only for A keeps
                // only A.
                detailList += pairByPredicate(subscriptions, resultSubs.productDetailsList) { it.first.productId == it.second.productId }
                    .map { (it.first.copy(productDetails = it.second)) }
            }
        }

        if (inapps.isNotEmpty()) {
            val resultInApps = fetchProductDetails(inapps, BillingClient.ProductType.INAPP)
            if (isResultOk(resultInApps.billingResult)) {
                detailList += pairByPredicate(inapps, resultInApps.productDetailsList) { it.first.productId == it.second.productId }
                    .map { (it.first.copy(productDetails = it.second)) }
            }
        }

        logDebug()

        // sortedByDescending is stable, so the result is ordered by typeOrder from high to low and
        // by ascending priceAmount within one typeOrder. For example, (typeOrder 1, price 5), (1,
        // 3), (0, 1) ends as (1, 3), (1, 5), (0, 1).
        val sortedDetails = detailList
            .filter { it.productDetails != null }
            .distinctBy { it.productId }
            .sortedBy { it.priceAmount }
            .sortedByDescending { it.typeOrder }

        val dictionary = sortedDetails.associateBy { it.productId }
        productsById = dictionary

        return sortedDetails
    }

    private suspend fun queryPurchases() {
        // The set merges any purchase that both queries return, and it keeps in-app purchases
        // ahead of subscriptions.
        val purchases = LinkedHashSet<Purchase>()

        val resultInApps = mBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        )
        if (isResultOk(resultInApps.billingResult)) purchases.addAll(resultInApps.purchasesList) else logDebug()

        val resultSubs = mBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        )
        if (isResultOk(resultSubs.billingResult)) purchases.addAll(resultSubs.purchasesList) else logDebug()

        logDebug()
        // Passes true, so all owned purchases are handled as a restore.
        handlePurchases(purchases, true)
    }

    private suspend fun handlePurchases(purchases: Set<Purchase>, acknowledgeAutomatically: Boolean) {
        // A purchase counts as consumable when any of its products is flagged
        // isConsumeAfterPurchase in the configured products. Everything else, in-app
        // non-consumables included, is acknowledged like a subscription.
        val detailIds = products.filter { it.isConsumeAfterPurchase }.map { it.productId }.toList()

        val inappPurchases = mutableListOf<Purchase>()
        val subsPurchases = mutableListOf<Purchase>()

        for (purchase in purchases) {
            if (purchase.products.any { it in detailIds }) inappPurchases += purchase else subsPurchases += purchase
        }

        logDebug()
        // acknowledgeAutomatically is passed on to both handlers as their isRestore flag.
        handleConsumablePurchases(inappPurchases, acknowledgeAutomatically)
        handleNonConsumablePurchases(subsPurchases, acknowledgeAutomatically)
    }

    /**
     * Returns whether the store accepted the acknowledgement; the caller counts the purchase as
     * active only when this is true.
     */
    private suspend fun acknowledgePurchase(purchase: Purchase): Boolean {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        val billingResult = mBillingClient.acknowledgePurchase(params)

        return if (isResultOk(billingResult)) {
            logDebug()
            true
        } else {
            logDebug()
            false
        }
    }

    private suspend fun consumePurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        val consumeResult = mBillingClient.consumePurchase(consumeParams)

        // The result is only logged; handleConsumablePurchases posts its event whatever the
        // outcome.
        if (isResultOk(consumeResult.billingResult)) {
            logDebug()
        } else {
            logDebug()
        }
    }

    private fun isResultOk(result: BillingResult): Boolean {
        return result.responseCode == BillingClient.BillingResponseCode.OK
    }

    // Pairs every item with the first candidate accepted by the predicate, or null when none matches.
    private fun <T, R> pairByPredicate(items: List<T>, candidates: List<R>, predicate: (Pair<T, R>) -> Boolean): List<Pair<T, R?>> {
        return items.map { item -> Pair(item, candidates.firstOrNull { predicate(Pair(item, it)) }) }
    }

    private fun jsonOf(purchase: Purchase): JSONObject {
        return JSONObject(purchase.originalJson)
    }

    private fun Purchase.toPurchaseData(): PurchaseData {
        val json = jsonOf(this)
        // A missing purchaseState reads as 1 and therefore as PURCHASED. A missing acknowledged
        // flag reads as true, an empty orderId becomes null, and only the first product id is
        // kept.
        val state = if (json.optInt("purchaseState", 1) != 4) Purchase.PurchaseState.PURCHASED else Purchase.PurchaseState.PENDING

        return PurchaseData(
            state,
            json.optString("developerPayload"),
            json.optBoolean("acknowledged", true),
            json.optBoolean("autoRenewing"),
            json.optString("orderId").let { if (TextUtils.isEmpty(it)) null else it },
            originalJson,
            json.optString("packageName"),
            json.optLong("purchaseTime"),
            purchaseToken,
            signature,
            products[0],
            accountIdentifiers
        )
    }

    private suspend fun handleItemAlreadyOwned() {
        queryPurchases()
    }

    private suspend fun onBillingSetupFinishedTask() {
        // Details load before purchases, so productsById is already filled when the purchases are
        // handled.
        _plansFlow.value = queryProductDetails()
        val fetchedDetails = _plansFlow.value.mapNotNull { it.productDetails }
        mainHandler.post { onProductsLoaded?.invoke(fetchedDetails) }
        queryPurchases()
    }

    private suspend fun handleConsumablePurchases(purchases: List<Purchase>, isRestore: Boolean) {
        for (purchase in purchases) {
            val json = jsonOf(purchase)
            val state = json.optInt("purchaseState", 1)
            // 4 is the raw JSON value of a pending purchase
            if (state != 4) {
                // Each completed purchase is consumed and then reported. Pending ones are only
                // reported and never consumed.
                consumePurchase(purchase)
                mainHandler.post(PurchaseEventRunnable(this, isRestore, purchase.toPurchaseData(), 0))
            } else {
                mainHandler.post(PurchaseRunnable(this, purchase.toPurchaseData(), 2))
            }
        }
    }

    private suspend fun handleNonConsumablePurchases(purchases: List<Purchase>, isRestore: Boolean) {
        val active = mutableListOf<Purchase>()
        for (purchase in purchases) {
            val json = jsonOf(purchase)
            val state = json.optInt("purchaseState", 1)
            // 4 is the raw JSON value of a pending purchase
            if (state != 4) {
                // Already acknowledged purchases count as active without a store call.
                // Unacknowledged ones count only after a successful acknowledgement, and pending
                // ones are reported but never become active.
                if (!json.optBoolean("acknowledged", true)) {
                    val ok = acknowledgePurchase(purchase)
                    if (ok) {
                        active += purchase
                        mainHandler.post(PurchaseEventRunnable(this, isRestore, purchase.toPurchaseData(), 1))
                        if(!isRestore) productsById[purchase.products[0]]
                    }
                } else {
                    logDebug()
                    active += purchase
                    mainHandler.post(PurchaseEventRunnable(this, isRestore, purchase.toPurchaseData(), 1))
                    if(!isRestore) productsById[purchase.products[0]]
                }
            } else {
                mainHandler.post(PurchaseRunnable(this, purchase.toPurchaseData(), 4))
            }
        }

        logDebug()
        val hasSubscription = active.isNotEmpty()
        // A restore also reports an empty result, a new purchase only a non-empty one
        if (isRestore || hasSubscription) {
            // The stored preference and premiumState are set together so that both hold the same
            // value.
            PremiumPrefs.subscribed = hasSubscription
            premiumState.setPremiumState(hasSubscription)
        }
        // Emits on every call, including when the list is empty.
        _purchasesFlow.emit(active)
    }

    private suspend fun fetchProductDetails(productList: List<IAPProduct>, productType: String): ProductDetailsResult {
        val productFormat = productList.map { product ->
            QueryProductDetailsParams.Product.newBuilder().setProductId(product.productId).setProductType(productType).build()
        }

        val params = QueryProductDetailsParams.newBuilder().setProductList(productFormat).build()
        val productDetailsResult = mBillingClient.queryProductDetails(params)

        return productDetailsResult
    }

    object RetryPolicies {
        /**
         * Attempts 0 to 4 wait 500, 1000, 2000, 4000 and 8000 ms before running the block. From
         * attempt 5 on, nothing is scheduled until a successful setup resets the counter to 1.
         */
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

    companion object {
        @Volatile
        @JvmField
        var instance: BillingManager? = null
        /**
         * Held in the companion object, so every BillingManager instance shares one attempt count.
         */
        private val connectionAttempts: AtomicInteger = AtomicInteger()
    }
}
