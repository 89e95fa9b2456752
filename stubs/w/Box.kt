// Stand-in for Compose foundation-layout's Box (w.BoxKt): a = Box(modifier), c = the Box
// measure policy.
package w

import androidx.compose.ui.node.Emit

object BoxKt {
    @JvmStatic
    fun a(modifier: Any?, composer: Any?, changed: Int) {
        Emit.node("Box", modifier)
    }

    @JvmStatic
    fun c(alignment: Any?, propagateMinConstraints: Boolean, composer: Any?): r1.MeasurePolicy = r1.LayoutPolicy("Box")
}
