// Stand-in for Compose foundation-layout's Box (w.BoxKt): Box(modifier) and rememberBoxMeasurePolicy, the Box
// measure policy.
package w

import androidx.compose.ui.node.Emit

object BoxKt {
    @JvmStatic
    fun Box(modifier: Any?, composer: Any?, changed: Int) {
        Emit.node("Box", modifier)
    }

    @JvmStatic
    fun rememberBoxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: Any?): r1.MeasurePolicy = r1.LayoutPolicy("Box")
}
