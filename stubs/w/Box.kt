// Stand-in for Compose foundation-layout's Box under its minified name (w.w_2): a = Box(modifier), c = the Box
// measure policy.
package w

import androidx.compose.ui.node.Emit

object w_2 {
    @JvmStatic
    fun a(modifier: Any?, composer: Any?, changed: Int) {
        Emit.node("Box", modifier)
    }

    @JvmStatic
    fun c(alignment: Any?, propagateMinConstraints: Boolean, composer: Any?): r1.MeasurePolicy = r1.LayoutPolicy("Box")
}
