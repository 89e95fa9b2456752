/*
 * Turns connectivity callbacks into a Boolean flow. Each collector first gets whether an active
 * network exists now. A NetworkStatusCallback is then registered on the same channel. Closing the
 * flow runs DispatchLambda with 26, the manager and the callback. distinctUntilChanged drops
 * repeated values.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Whether the device is online, as it changes.
 */
class NetworkStatusTracker(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val isOnline: Flow<Boolean> = callbackFlow {
        // The current state is sent before registering, so a collector gets a value even if no
        // callback ever fires.
        trySend(connectivityManager.activeNetwork != null)
        val callback = ha.NetworkStatusCallback(channel)
        connectivityManager.registerDefaultNetworkCallback(callback)
        awaitClose { y.DispatchLambda(26, connectivityManager, callback).invoke() }
    }.distinctUntilChanged()
}
