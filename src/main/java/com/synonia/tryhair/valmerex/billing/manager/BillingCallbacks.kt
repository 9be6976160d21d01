/*
 * Each runnable captures one event's data and, when run, calls the matching BillingEventListener
 * method on every listener in the manager's eventListeners. The interface's empty defaults let a
 * listener override only the events it wants.
 */
package com.synonia.tryhair.valmerex.billing.manager

import app.dispatch.TypedHolder
import com.synonia.tryhair.valmerex.billing.model.PurchaseData

/** Receives billing events on the main thread; register it in [BillingManager.eventListeners]. */
interface BillingEventListener {
    /** The billing connection finished setting up, successfully or not, with [responseCode]. */
    fun onBillingSetupFinished(isSuccess: Boolean, responseCode: Int) {}

    /** A purchase was just made ([isRestore] false) or was found owned ([isRestore] true). */
    fun onPurchased(purchase: PurchaseData, isRestore: Boolean, isConsumed: Boolean) {}

    /** A purchase waits for its payment. */
    fun onPurchasePending(purchase: PurchaseData, isConsumable: Boolean) {}
}

/** Posted when the billing setup finishes; tells every listener. */
class BillingSetupRunnable(
    private val manager: BillingManager,
    private val isSuccess: Boolean,
    private val responseCode: Int
) : Runnable {
    override fun run() {
        // The list is read when run() executes, so listeners added after posting but before
        // running are told too.
        manager.eventListeners.forEach { it.onBillingSetupFinished(isSuccess, responseCode) }
    }
}

/** Posted for a completed purchase: kind 0 a consumed product, kind 1 a kept one (subscription). */
class PurchaseEventRunnable(
    private val manager: BillingManager,
    private val isRestore: Boolean,
    private val purchase: PurchaseData,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Only kind 0 reports isConsumed true; kind 1 or any other kind reports false.
        manager.eventListeners.forEach { it.onPurchased(purchase, isRestore, kind == 0) }
    }
}

/** Posted for a pending purchase: kind 2 a consumable product, kind 4 a kept one (subscription). */
class PurchaseRunnable(
    private val manager: BillingManager,
    private val purchase: PurchaseData,
    private val kind: Int
) : Runnable {
    override fun run() {
        // Only kind 2 reports isConsumable true; kind 4 or any other kind reports false.
        manager.eventListeners.forEach { it.onPurchasePending(purchase, kind == 2) }
    }
}

/** A debug line through the app's log holders. */
internal fun logDebug(vararg args: Any?) {
    // The spread operator passes the arguments on as separate values, not as one array.
    TypedHolder.logDebug(*args)
}
