// Stand-in for Compose foundation's Row measure policy used by the drawer and bar files.
package app.quiz.compose

object RowKt {
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Any?): r1.MeasurePolicy = r1.LayoutPolicy("Row")
}
