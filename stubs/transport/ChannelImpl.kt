// Stand-in for gRPC's ManagedChannelImpl and its DelayedClientTransport (minified package transport): the pending transport shuts down with a status.
package transport

import rpc.CallStatus

class ChannelImpl(@JvmField val pendingTransport: PendingTransport = PendingTransport())

class PendingTransport {
    var shutdownStatus: CallStatus? = null
        private set

    fun shutdown(status: CallStatus) {
        if (shutdownStatus == null) shutdownStatus = status
    }
}
