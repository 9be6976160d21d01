/*
 * Forwards each connectivity status from the network observer to BillingManager.onStatusChanged,
 * which refreshes billing data or reconnects when the network returns.
 */
package com.synonia.tryhair.valmerex.billing.manager

import com.synonia.tryhair.valmerex.common.utils.connectivity.`ConnectivityObserver$Status` as Status
import kotlinx.coroutines.flow.FlowCollector

class ConnectivityStatusCollector(private val manager: BillingManager) : FlowCollector<Status> {
    override suspend fun emit(value: Status) {
        onStatusChanged(value)
    }

    private suspend fun onStatusChanged(status: Status) {
        manager.onStatusChanged(status)
    }
}
