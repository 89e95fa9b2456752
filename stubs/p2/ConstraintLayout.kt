// Stand-in for constraintlayout-compose's inline DSL types (package p2): the solver State, a layout reference
// (ConstrainedLayoutReference: its id), the ConstrainScope (the constraints to apply), a child's parent data
// (ConstraintLayoutParentData: its reference and constrain block) and ConstraintSetForInlineDsl (must be
// re-applied, the applied children).
package p2

open class State

class ConstrainedLayoutReference(@JvmField val id: Any)

class ConstrainScope(@JvmField val id: Any) {
    @JvmField val tasks = ArrayList<(State) -> Unit>()
}

class ConstraintLayoutParentData(@JvmField val ref: ConstrainedLayoutReference, @JvmField val constrain: (ConstrainScope) -> Unit)

class ConstraintSetForInlineDsl {
    @JvmField var knownDirty: Boolean = false
    @JvmField val previousDatas = ArrayList<ConstraintLayoutParentData?>()
}
