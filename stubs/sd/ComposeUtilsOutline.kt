// Stand-in for an R8 outline class (sd.ComposeUtilsOutline) whose bodies are the helpers in app/ui2/ComposeUtilsKt.kt.
package sd

import androidx.compose.runtime.Composer

object ComposeUtilsOutline {
    @JvmStatic
    fun v(adjust: Int, composer: Composer, value: Int, key: t1.NodeSetter) = app.ui2.startGroupAndCall(adjust, composer, value, key)

    @JvmStatic
    fun z(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        app.ui2.setFourFlags(composer, first, second, third, fourth)

    @JvmStatic
    fun r(composer: Composer, typeName: String, currentComposer: Composer): o0.SkippableUpdater =
        app.ui2.createNamedNode(composer, typeName, currentComposer)
}
