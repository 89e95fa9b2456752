// Stand-in names for Compose foundation-layout's Box measure policy and the compiled layout-node
// helpers (package layouts), which app/ui2/ComposeUtilsKt.kt holds.
package layouts

import androidx.compose.runtime.Composer


object BoxPolicies {
    /** rememberBoxMeasurePolicy: the Box layout (its node lays its children out on top of each other). */
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: Composer): r1.LayoutPolicy = r1.LayoutPolicy("Box")
}

object LayoutHelpers {
    @JvmStatic fun updateKeyHash(adjust: Int, composer: Composer, value: Int, key: t1.NodeSetter) = app.ui2.startGroupAndCall(adjust, composer, value, key)

    @JvmStatic fun skippableUpdate(composer: Composer, typeName: String, currentComposer: Composer): o0.SkippableUpdater =
        app.ui2.createNamedNode(composer, typeName, currentComposer)

    @JvmStatic fun materializeModifier(key: Int, content: Function3<Any?, Any?, Any?, Unit>, updater: o0.SkippableUpdater, composer: Composer, updateKey: Int) =
        app.ui2.invokeWithIndex(key, content, updater, composer, updateKey)

    @JvmStatic fun endNode(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        app.ui2.setFourFlags(composer, first, second, third, fourth)
}
