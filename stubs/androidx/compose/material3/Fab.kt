// Stand-in for Material3's ExtendedFloatingActionButton (minified v2_2) with its elevation (q2_2), the navigation
// item colours (f4_2: c the indicator colour), shape tokens made shapes (q6_2), MutableInteractionSource (r3_2) and
// SnackbarHostState (s7_2).
package androidx.compose.material3

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.Emit

typealias r3_2 = androidx.compose.foundation.interaction.MutableInteractionSource

class f4_2(@JvmField val c: Long)

class q2_2(val defaultElevation: Float, val pressedElevation: Float, val focusedElevation: Float, val hoveredElevation: Float)

object q6_2 {
    /** The shape of a shape token; the stand-in's tokens are all fully rounded. */
    @JvmStatic
    fun a(token: Any?, composer: Any?): Shape = CircleShape
}

object v2_2 {
    /** ExtendedFloatingActionButton; bit 4 of [defaults] leaves it expanded, showing its text after its icon. */
    @JvmStatic
    fun a(
        text: Function2<Composer, Int, Unit>, icon: Function2<Composer, Int, Unit>, onClick: () -> Unit, modifier: Any?, expanded: Boolean,
        shape: Any?, containerColor: Long, contentColor: Long, elevation: q2_2?, interactionSource: Any?, composer: Any?, changed: Int,
        defaults: Int
    ) {
        Emit.node("ExtendedFloatingActionButton", modifier, onClick = onClick) {
            icon(composer as Composer, 0)
            if (defaults and 16 != 0 || expanded) text(composer, 0)
        }
    }
}

/** SnackbarHostState: the message shown now, if any. */
class s7_2 {
    var message: String? = null
}
