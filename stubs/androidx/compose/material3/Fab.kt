// Stand-in for Material3's ExtendedFloatingActionButton with its elevation, the navigation item
// colours (NavigationBarItemColors: c the indicator colour), shape tokens made shapes (ShapesKt) and SnackbarHostState.
package androidx.compose.material3

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.Emit

class NavigationBarItemColors(@JvmField val c: Long)

class FloatingActionButtonElevation(val defaultElevation: Float, val pressedElevation: Float, val focusedElevation: Float, val hoveredElevation: Float)

object ShapesKt {
    /** The shape of a shape token; the stand-in's tokens are all fully rounded. */
    @JvmStatic
    fun fromToken(token: Any?, composer: Any?): Shape = CircleShape
}

object FloatingActionButtonKt {
    /** ExtendedFloatingActionButton; bit 4 of [defaults] leaves it expanded, showing its text after its icon. */
    @JvmStatic
    fun ExtendedFloatingActionButton(
        text: Function2<Composer, Int, Unit>, icon: Function2<Composer, Int, Unit>, onClick: () -> Unit, modifier: Any?, expanded: Boolean,
        shape: Any?, containerColor: Long, contentColor: Long, elevation: FloatingActionButtonElevation?, interactionSource: Any?, composer: Any?, changed: Int,
        defaults: Int
    ) {
        Emit.node("ExtendedFloatingActionButton", modifier, onClick = onClick) {
            icon(composer as Composer, 0)
            if (defaults and 16 != 0 || expanded) text(composer, 0)
        }
    }
}

/** SnackbarHostState: the message shown now, if any. */
class SnackbarHostState {
    var message: String? = null
}
