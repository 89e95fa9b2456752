// Stand-in names for Compose foundation's Arrangement (app.quiz.compose.Arrangements) and the Column measure policy
// (app.quiz.compose.ColumnLayout).
package app.quiz.compose

import androidx.compose.foundation.layout.Arrangement

object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
}

object ColumnLayout {
    @JvmStatic
    fun measurePolicy(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Any?): r1.l0_2 = r1.LayoutPolicy("Column")
}
