// Stand-in for constraintlayout-compose's inline DSL types (minified package p2): the solver state (b0_2), a layout
// reference (e_2: a = its id), the ConstrainScope (h_2: b = the constraints to apply), a child's parent data (o_2: its
// reference and constrain block) and ConstraintSetForInlineDsl (s_2: d = must be re-applied, g = the applied children).
package p2

open class b0_2

class e_2(@JvmField val a: Any)

class h_2(@JvmField val a: Any) {
    @JvmField val b = ArrayList<(b0_2) -> Unit>()
}

class o_2(@JvmField val a: e_2, @JvmField val b: (h_2) -> Unit)

class s_2 {
    @JvmField var d: Boolean = false
    @JvmField val g = ArrayList<o_2?>()
}
