// Stand-in for gRPC's ManagedChannelImpl and its DelayedClientTransport (minified package transport): the pending transport shuts down with a status.
package transport

import io.grpc.Status

class ChannelImpl(@JvmField val pendingTransport: PendingTransport = PendingTransport())

class PendingTransport {
    var shutdownStatus: Status? = null
        private set

    fun shutdown(status: Status) {
        if (shutdownStatus == null) shutdownStatus = status
    }
}
