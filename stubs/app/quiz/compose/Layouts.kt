// Stand-in names for Compose foundation's Arrangement (Arrangements, Modes), the Column, Row and Box measure policies
// (ColumnLayout, ModeKey, RowKey, BoxKey) and the Column and Row scope instances (app.quiz.compose).
package app.quiz.compose

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

object Modes {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
}

object ModeKey {
    @JvmStatic fun columnPolicy(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Any?): r1.MeasurePolicy = r1.LayoutPolicy("Column")
}

object RowKey {
    @JvmStatic fun rowPolicy(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Any?): r1.MeasurePolicy = r1.LayoutPolicy("Row")
}

object BoxKey {
    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: Any?): r1.MeasurePolicy = r1.LayoutPolicy("Box")
}

object ContentScope {
    @JvmField val instance: androidx.compose.foundation.layout.ColumnScope = androidx.compose.foundation.layout.ColumnScopeInstance
}

object RowContentScope {
    @JvmField val instance: androidx.compose.foundation.layout.RowScope = androidx.compose.foundation.layout.RowScopeInstance
}

object BoxLayout {
    /** Box(modifier) with no content. */
    @JvmStatic
    fun box(modifier: Any?, composer: Any?, changed: Int) = w.BoxKt.Box(modifier, composer, changed)
}

object ColumnLayout {
    @JvmStatic
    fun measurePolicy(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Any?): r1.MeasurePolicy = r1.LayoutPolicy("Column")
}
