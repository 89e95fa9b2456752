// Stand-in name (app.ui2.GroupHelpers) for the R8 outline class sd.ComposeUtilsOutline, whose bodies are app/ui2/ComposeUtilsKt.kt's
// helpers: set the node's key hash, and end a layout's groups.
package app.ui2

import androidx.compose.runtime.Composer

object GroupHelpers {
    @JvmStatic
    fun applyKeyHash(adjust: Int, composer: Composer, value: Int, key: t1.NodeSetter) = sd.ComposeUtilsOutline.v(adjust, composer, value, key)

    @JvmStatic
    fun endLayoutGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        sd.ComposeUtilsOutline.z(composer, first, second, third, fourth)
}
