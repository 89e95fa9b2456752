// Stand-in for gRPC's SubchannelStateListener (rpc.StateListener), ConnectivityStateInfo (rpc.ConnectionState) and the
// outlier-detection subchannel (loadbalancing.TrackedSubchannel).
package rpc

interface StateListener {
    fun onStateChange(state: ConnectionState)
}

class ConnectionState(val state: String)
