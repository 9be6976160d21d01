package com.synonia.tryhair.valmerex.billing.model

import com.android.billingclient.api.AccountIdentifiers

/**
 * What billing reports about one purchase to its listeners, read from the purchase's JSON.
 */
data class PurchaseData(
    val purchaseState: Int,
    val developerPayload: String,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean,
    val orderId: String?,
    val originalJson: String,
    val packageName: String,
    val purchaseTime: Long,
    val purchaseToken: String,
    val signature: String,
    val productId: String,
    val accountIdentifiers: AccountIdentifiers?
)
