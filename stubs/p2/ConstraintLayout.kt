// Stand-in for constraintlayout-compose's inline DSL types (package p2): the solver State, a layout reference
// (ConstrainedLayoutReference: a = its id), the ConstrainScope (b = the constraints to apply), a child's parent data
// (ConstraintLayoutParentData: its reference and constrain block) and ConstraintSetForInlineDsl (d = must be
// re-applied, g = the applied children).
package p2

open class State

class ConstrainedLayoutReference(@JvmField val a: Any)

class ConstrainScope(@JvmField val a: Any) {
    @JvmField val b = ArrayList<(State) -> Unit>()
}

class ConstraintLayoutParentData(@JvmField val a: ConstrainedLayoutReference, @JvmField val b: (ConstrainScope) -> Unit)

class ConstraintSetForInlineDsl {
    @JvmField var d: Boolean = false
    @JvmField val g = ArrayList<ConstraintLayoutParentData?>()
}
