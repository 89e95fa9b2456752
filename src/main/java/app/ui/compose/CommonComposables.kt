package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Small shared indicators of the app's screens. */
object CommonComposables {
    /** A dot in [color] that marks a quiz step. */
    @JvmStatic
    fun stepIndicator(modifier: Modifier?, color: Long, composer: Composer?, changed: Int, default: Int) {
        Box(modifier = (modifier ?: Modifier).size(8.dp).background(Color(color), CircleShape))
    }

    /** A colour swatch: [color] on [background], ringed with [borderColor] when [selected]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colorIndicator(
        modifier: Modifier?, color: Long, borderColor: Long, background: Long, selected: Boolean, enabled: Boolean,
        composer: Composer?, changed: Int, default: Int
    ) {
        var swatch = (modifier ?: Modifier).size(40.dp).background(Color(background)).background(Color(color), CircleShape)
        if (selected) swatch = swatch.border(BorderStroke(2.dp, Color(borderColor)), CircleShape)
        Box(modifier = swatch)
    }
}
