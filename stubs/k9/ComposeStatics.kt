// Stand-in for an R8 grab-bag of Compose statics (k9.ComposeStatics): composable lambdas, the composite key hash,
// the invalid-applier error, the sp text-unit constructors, offsets, and the way to a comparison quiz category.
package k9

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.packTextUnit

object ComposeStatics {
    /** RenderVectorGroup: vectors are not drawn. */
    @JvmStatic
    fun RenderVectorGroup(group: i1.GroupComponent, configs: Map<*, *>, composer: Composer, changed: Int, defaults: Int) {}

    /** composableLambda: the lambda object is remembered by the composer. */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any?): v0.ComposableLambdaImpl {
        val v = composer.rememberedValue()
        val lambda = if (v is v0.ComposableLambdaImpl) v.also { it.update(block) } else v0.ComposableLambdaImpl(key, true, block).also { composer.updateRememberedValue(it) }
        return lambda
    }

    /** composableLambdaInstance: a new lambda object. */
    @JvmStatic
    fun composableLambdaInstance(tracked: Boolean, key: Int, block: Any?): v0.ComposableLambdaImpl = v0.ComposableLambdaImpl(key, tracked, block)

    @JvmStatic
    fun currentCompositeKeyHash(composer: Composer): Int = composer.currentCompositeKeyHash

    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

    @JvmStatic
    fun sp(value: Int): Long = packTextUnit(value.toFloat(), 1)

    @JvmStatic
    fun sp(value: Double): Long = packTextUnit(value.toFloat(), 1)

    /** Offset(x, y). */
    @JvmStatic
    fun Offset(x: Float, y: Float): Long = app.ui.helpers.packFloats(x, y)

    /** Offset.isSpecified: neither coordinate is NaN. */
    @JvmStatic
    fun isSpecified(offset: Long): Boolean = !d1.Offset.x(offset).isNaN() && !d1.Offset.y(offset).isNaN()

    /** Navigates to the comparison quiz of [category] in its default mode. */
    @JvmStatic
    fun navigateToComparisonQuiz(navigator: va.DestinationsNavigator, category: com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory) =
        navigator.a(app.newquiz.navigation.ComparisonQuizScreen.buildRoute(category.toEntity(), app.model.comparison.ComparisonMode.GREATER))

    /** IconButton in its compiled form; bit 4 of [defaults] leaves it enabled. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun IconButton(onClick: Function0<*>?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?, composer: Any?,
          changed: Int, defaults: Int) =
        androidx.compose.ui.node.Emit.node("IconButton", modifier, onClick = (onClick as (() -> Unit)?)?.takeIf { defaults and 4 != 0 || enabled }) {
            (content as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        }

    /** FilledIconButton in its compiled form. */
    @JvmStatic
    fun FilledIconButton(onClick: Function0<*>?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, interactionSource: Any?, content: Any?,
          composer: Any?, changed: Int, defaults: Int) = IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /** Modifier.composed: the factory runs now, with the composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun composed(modifier: Any?, inspectorInfo: Any?, factory: Any): androidx.compose.ui.Modifier {
        val base = modifier as androidx.compose.ui.Modifier? ?: androidx.compose.ui.Modifier
        return base.then((factory as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>)(androidx.compose.ui.Modifier, Composer.current, 0) as androidx.compose.ui.Modifier)
    }

    /** TextStyle.resolveDefaults: the style, its unset values left to the defaults. */
    @JvmStatic
    fun resolveDefaults(style: a2.TextStyle, layoutDirection: Any?): a2.TextStyle = style
}
