// Stand-in for gRPC's outlier-detection subchannel (loadbalancing.TrackedSubchannel): its last state and whether it
// is ejected.
package loadbalancing

import rpc.ConnectionState

class TrackedSubchannel {
    var lastState: ConnectionState? = null
    var ejected = false
}
