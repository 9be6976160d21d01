/*
 * Each collection of observe() registers its own default-network callback and unregisters it when
 * collection ends; repeated equal statuses are dropped.
 */
package com.synonia.tryhair.valmerex.common.utils.connectivity

import android.content.Context
import android.net.ConnectivityManager
import com.synonia.tryhair.valmerex.common.utils.connectivity.`ConnectivityObserver$Status` as Status
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Reports the device's default network as a flow of [Status] while it is collected.
 */
class NetworkObserver(private val context: Context) {

    private val connectivityManager: ConnectivityManager
        get() = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Example: Available, Available, Lost reaches the collector as Available, Lost.
     */
    fun observe(): Flow<Status> = callbackFlow {
        // Adapts the callbackFlow's producer to the channels.CoroutineScope type that
        // ConnectivityCallback takes, delegating every ProducerScope member, send included, to the
        // flow's channel.
        val producer = object : channels.CoroutineScope<Status>, ProducerScope<Status> by this {}
        val callback = ConnectivityCallback(producer)
        val manager = connectivityManager
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
