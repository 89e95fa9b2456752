package ha

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.SendChannel

/** The network callback of NetworkStatusTracker: sends true when a network comes, false when it goes. */
class NetworkStatusCallback(private val channel: SendChannel<Boolean>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        channel.trySend(true)
    }

    override fun onLost(network: Network) {
        channel.trySend(false)
    }
}
