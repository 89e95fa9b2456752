// Stand-in for Compose foundation-layout: Arrangement (w.Arrangements), the Column measure policy
// (w.ColumnKt), WindowInsets (w.WindowInsets) and windowInsetsPadding (w.WindowInsetsPaddingKt).
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.named

/** Arrangement: Start, Top, Center. */
object Arrangements {
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
}

/** ColumnKt: the Column measure policy. */
object ColumnKt {
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Any?): r1.MeasurePolicy = r1.LayoutPolicy("Column")
}

/** WindowInsets. */
open class WindowInsets(val name: String = "WindowInsets")

/** windowInsetsPadding. */
object WindowInsetsPaddingKt {
    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.named("windowInsetsPadding", insets.name)
}
