/*
 * Supplies the scroll friction read from the platform view configuration, and a composable that
 * remembers a ScrollSpec built on DensityHolder for the current density.
 */
package animation.transition

import android.view.ViewConfiguration
import motion.ScrollSpec
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import unit.DensityScope

object ViewDefaults {
    @JvmField
    val scrollFriction: Float = ViewConfiguration.getScrollFriction()

    @JvmStatic
    fun rememberScrollSpec(composer: Composer): ScrollSpec {
        val composerImpl = composer as ComposerImpl
        composerImpl.startReplaceableGroup(904445851)
        // Density is read from LocalDensity, so this must run during composition.
        val density = composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.LocalDensity) as DensityScope
        val densityValue: Any = density.density
        composerImpl.startReplaceableGroup(1157296644)
        val densityChanged = composerImpl.changed(densityValue)
        var remembered = composerImpl.rememberedValue()
        // Keyed on the density's scale value: a new ScrollSpec and DensityHolder are built
        // whenever it changes, and the first one is reused otherwise.
        if (densityChanged || remembered === ComposerEmpty.empty) {
            remembered = ScrollSpec(DensityHolder(density))
            composerImpl.updateRememberedValue(remembered)
        }
        composerImpl.end(false)
        val scrollSpec = remembered as ScrollSpec
        composerImpl.end(false)
        return scrollSpec
    }
}
