/*
 * Animates a packed color as Compose state. It resolves the spec and label from the `defaults`
 * bits and remembers a color converter for the target's color space. It then passes color,
 * converter and spec to `s.AnimateAsStateKt.animateValueAsState`, with every replaceable group it
 * opens closed again before returning.
 */
package animation.transition

import o0.State
import s.z1_2

@JvmField
val defaultSpring: s.d1_2 = s.AnimationSpecKt.spring(0.0f, 7, null)

fun animateColorAsState(
    targetValue: Long,
    animationSpec: s.FiniteAnimationSpec?,
    label: String?,
    composer: o0.Composer?,
    changed: Int,
    defaults: Int
): State {
    val composerImpl = composer as o0.ComposerImpl
    composerImpl.startReplaceableGroup(-451899108)
    // Mask 2 of `defaults` swaps in `defaultSpring` and mask 4 swaps in the label
    // "ColorAnimation"; for example, defaults 6 replaces both.
    val spec = if ((defaults and 2) != 0) defaultSpring else animationSpec
    val resolvedLabel = if ((defaults and 4) != 0) "ColorAnimation" else label
    val colorSpace = e1.Color.e(targetValue)
    composerImpl.startReplaceableGroup(1157296644)
    val colorSpaceChanged = composerImpl.changed(colorSpace)
    var converter = composerImpl.rememberedValue()
    // The converter is rebuilt only when the color space changed or nothing has been remembered
    // yet.
    if (colorSpaceChanged || converter === o0.ComposerCompanion.a) {
        converter = AnimationConverterLambda.colorConverterFactory.invoke(e1.Color.e(targetValue)) as z1_2
        composerImpl.updateRememberedValue(converter)
    }
    composerImpl.end(false)
    val typeConverter = converter as z1_2
    val color = e1.Color(targetValue)
    val shifted = changed shl 6
    val state = s.AnimateAsStateKt.animateValueAsState(
        color,
        typeConverter,
        spec,
        null,
        resolvedLabel,
        null,
        composerImpl,
        (changed and 0xe) or 0x240 or (0xe000 and shifted) or (shifted and 0x70000),
        8
    )
    composerImpl.end(false)
    return state
}
