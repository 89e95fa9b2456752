// Stand-in names for Compose foundation's layout scopes and the Row measure policy used by the drawer and bar files.
package app.quiz.compose

typealias u1_2 = androidx.compose.foundation.layout.RowScope
typealias c0_2 = androidx.compose.foundation.layout.ColumnScope
typealias l1_2 = androidx.compose.foundation.layout.RowScope

/** RowKt: the Row measure policy. */
object t1_2 {
    @JvmStatic
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Any?): r1.MeasurePolicy = r1.LayoutPolicy("Row")
}
