// Stand-in for Compose UI's SubcomposeLayout pieces under minified names (package r1): a node's state (d0_2: e its
// active flag) and the measure scope (j1_2).
package r1

class d0_2 {
    @JvmField val e: o0.MutableState = d0.g1_2.O(true)
}

interface j1_2
