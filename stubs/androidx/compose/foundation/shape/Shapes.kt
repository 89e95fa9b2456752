// Stand-in for Compose foundation's shapes: kept as their corner size.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

data class RoundedCornerShape(val size: Dp) : Shape

val CircleShape: Shape = object : Shape { override fun toString() = "CircleShape" }
