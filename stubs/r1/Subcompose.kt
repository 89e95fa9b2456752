// Stand-in for Compose UI's SubcomposeLayout pieces (package r1): a node's state (NodeState: its active flag) and
// the measure scope (SubcomposeMeasureScope).
package r1

class NodeState {
    @JvmField val active: o0.MutableState = d0.MergedStatics.mutableStateOf(true)
}

interface SubcomposeMeasureScope
