// Stand-in for Compose foundation-layout under its minified names: Arrangement (w.m_2), the Column measure policy
// (w.b0_2), WindowInsets (w.e2_2) and windowInsetsPadding (w.h2_2).
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.named

/** Arrangement: a_2 Start, c Top, e Center. */
object m_2 {
    @JvmField val a_2: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}

/** ColumnKt: the Column measure policy. */
object b0_2 {
    @JvmStatic
    fun a(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Any?): r1.MeasurePolicy = r1.LayoutPolicy("Column")
}

/** WindowInsets. */
open class e2_2(val name: String = "WindowInsets")

/** windowInsetsPadding. */
object h2_2 {
    @JvmStatic
    fun a(modifier: Modifier, insets: e2_2): Modifier = modifier.named("windowInsetsPadding", insets.name)
}
