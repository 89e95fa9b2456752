package animation.transition

import o0.SnapshotMutableState
import s.v1_2

/**
 * The `transition` argument is not stored. `size` starts as a state holding `n2.i_2(0L)`.
 */
class TransitionSizeState(transition: v1_2) : Change {

    val size: SnapshotMutableState = d0.g1_2.O(n2.i_2(0L))
}
