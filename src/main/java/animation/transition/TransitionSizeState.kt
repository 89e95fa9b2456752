package animation.transition

import o0.SnapshotMutableState
import s.Transition

/**
 * The `transition` argument is not stored. `size` starts as a state holding `n2.IntSize(0L)`.
 */
class TransitionSizeState(transition: Transition) : Change {

    val size: SnapshotMutableState = d0.MergedStatics.mutableStateOf(n2.IntSize(0L))
}
