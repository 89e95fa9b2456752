// Stand-in names for Compose foundation's layout scopes and the Row measure policy used by the drawer and bar files.
package app.quiz.compose

typealias u1_2 = androidx.compose.foundation.layout.RowScope
typealias c0_2 = androidx.compose.foundation.layout.ColumnScope
typealias l1_2 = androidx.compose.foundation.layout.RowScope

object RowKt {
    @JvmStatic
    fun a(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Any?): r1.l0_2 = r1.LayoutPolicy("Row")
}
