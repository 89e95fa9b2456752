/*
 * Puts several unrelated Compose bodies behind one three-argument lambda, chosen by `kind` and fed
 * by the single `target` field. Kinds 0 and 1 are layout measure blocks, and kinds 2 and 3 build
 * modifiers through `composeModifier`. Kinds 4 to 7 and any other value are composable bodies.
 * Kind 2 ties parts together: it remembers a `TextFieldSize` holder and then installs a layout
 * using a new `UiLambda` of kind 1 over that holder, whose measure step clamps `minSize` into the
 * incoming constraints.
 */
package animation.transition

import actions.ActionLambda
import androidx.compose.material3.TextKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.ui.platform.InspectableValueKt
import appbar.AppBarContent
import com.priritro.newquiz.multi_choice_quiz.MultiChoiceQuizScreenUiState
import com.priritro.newquiz.online_services.model.user.User
import com.priritro.newquiz.wordle.WordleScreenUiState
import d0.TextFieldSize
import kotlin.jvm.internal.Lambda
import navigation.ScreenNavigator
import o0.MutableState
import o0.State
import profile.LevelStatus
import quiz.QuestionStepsView

class UiLambda(
    val target: Any?,
    // Selects which lambda body runs
    val kind: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 2 returns a layout modifier sized from
     * `d0.TextFieldDelegateKt.computeSizeForDefaultText`, and any other kind builds a magnifier
     * modifier with `k9.ComposeStatics.composed`. Each branch ends every replaceable group it
     * starts before returning, so the start and end calls must stay paired.
     */
    fun composeModifier(modifier: androidx.compose.ui.Modifier, composer: o0.Composer): androidx.compose.ui.Modifier {
        // Marker that `rememberedValue` returns when nothing is stored yet; each remember block
        // below compares against it by identity.
        val empty = o0.ComposerCompanion.a
        when (kind) {
            2 -> {
                val composerImpl = composer as o0.ComposerImpl
                composerImpl.startReplaceableGroup(1582736677)
                // Density, font resolver and layout direction come from composition locals, and
                // each one feeds a cache check further down.
                val density = composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.LocalDensity) as n2.Density
                val fontFamilyResolver = composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.LocalFontFamilyResolver) as f2.FontFamilyResolver
                val layoutDirection = composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.LocalLayoutDirection) as n2.LayoutDirection
                val style = target as a2.TextStyle
                composerImpl.startReplaceableGroup(511388516)
                // Using `or` instead of `||` runs both `changed` calls on every pass; the resolved
                // style is recomputed when either the raw style or the layout direction differs.
                val styleChanged = composerImpl.changed(style) or composerImpl.changed(layoutDirection)
                var resolved = composerImpl.rememberedValue()
                if (styleChanged || resolved === empty) {
                    resolved = k9.ComposeStatics.resolveDefaults(style, layoutDirection)
                    composerImpl.updateRememberedValue(resolved)
                }
                composerImpl.end(false)
                val resolvedStyle = resolved as a2.TextStyle
                composerImpl.startReplaceableGroup(511388516)
                // Typeface resolution is keyed on the resolved style, not the raw one.
                val fontChanged = composerImpl.changed(fontFamilyResolver) or composerImpl.changed(resolvedStyle)
                var typefaceState = composerImpl.rememberedValue()
                if (fontChanged || typefaceState === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    // When fields are null, the weight falls back to `f2.FontWeight.Normal`, the style value
                    // to 0 and the synthesis value to 1.
                    val fontWeight = spanStyle.c ?: f2.FontWeight.Normal
                    val fontStyle = spanStyle.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val fontSynthesis = spanStyle.e
                    val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else 1
                    // The resolver's result is remembered as a `State`. Its current `value` is
                    // compared on every pass below, so a typeface that arrives later still
                    // refreshes the size holder.
                    typefaceState = (fontFamilyResolver as f2.FontFamilyResolverImpl).resolve(
                        fontFamily,
                        fontWeight,
                        fontStyleValue,
                        fontSynthesisValue
                    )
                    composerImpl.updateRememberedValue(typefaceState)
                }
                composerImpl.end(false)
                val typeface = typefaceState as State
                composerImpl.startReplaceableGroup(-492369756)
                // The holder is created once with no keys. Afterwards it is only updated in place
                // by the comparison below, never replaced.
                var sizeState = composerImpl.rememberedValue()
                if (sizeState === empty) {
                    val value = typeface.value
                    val newState = TextFieldSize()
                    sizeState = newState
                    newState.layoutDirection = layoutDirection
                    newState.density = density
                    newState.fontFamilyResolver = fontFamilyResolver
                    newState.resolvedStyle = style
                    newState.typeface = value
                    // On first creation `resolvedStyle` holds the unresolved style. If resolution changed it,
                    // the check below recomputes `minSize` on the same pass.
                    newState.minSize = d0.TextFieldDelegateKt.computeSizeForDefaultText(style, density, fontFamilyResolver)
                    composerImpl.updateRememberedValue(sizeState)
                }
                composerImpl.end(false)
                val minSizeState = sizeState as TextFieldSize
                val value = typeface.value
                // The layout direction is compared by identity and the other inputs with equals.
                // Any mismatch refreshes all fields and `minSize`.
                if (layoutDirection !== minSizeState.layoutDirection || density != minSizeState.density ||
                    fontFamilyResolver != minSizeState.fontFamilyResolver || resolvedStyle != minSizeState.resolvedStyle ||
                    value != minSizeState.typeface
                ) {
                    minSizeState.layoutDirection = layoutDirection
                    minSizeState.density = density
                    minSizeState.fontFamilyResolver = fontFamilyResolver
                    minSizeState.resolvedStyle = resolvedStyle
                    minSizeState.typeface = value
                    minSizeState.minSize = d0.TextFieldDelegateKt.computeSizeForDefaultText(resolvedStyle, density, fontFamilyResolver)
                }
                // The layout lambda is `kind` 1, so `layoutContent` reads `minSize` from this holder.
                val result = androidx.compose.ui.layout.LayoutStatics.layout(z0.ModifierCompanion.empty, UiLambda(minSizeState, 1))
                composerImpl.end(false)
                return result
            }

            else -> {
                // `target` must be `f0.TextFieldSelectionManager`. The size state is remembered once, starting from
                // `n2.IntSize(0L)`.
                val composerImpl = composer as o0.ComposerImpl
                composerImpl.startReplaceableGroup(1980580247)
                val density = composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.LocalDensity) as n2.Density
                composerImpl.startReplaceableGroup(-492369756)
                var sizeState = composerImpl.rememberedValue()
                if (sizeState === empty) {
                    sizeState = d0.MergedStatics.mutableStateOf(n2.IntSize(0L))
                    composerImpl.updateRememberedValue(sizeState)
                }
                composerImpl.end(false)
                val magnifierSize = sizeState as MutableState
                val manager = target as f0.TextFieldSelectionManager
                val magnifierCenter = y.r_2(5, manager, magnifierSize)
                composerImpl.startReplaceableGroup(511388516)
                // Because the size state is remembered once, only a density change or a first pass
                // rebuilds the magnifier function here.
                val changed = composerImpl.changed(magnifierSize) or composerImpl.changed(density)
                var platformMagnifier = composerImpl.rememberedValue()
                if (changed || platformMagnifier === empty) {
                    platformMagnifier = f0.g0_2(density, magnifierSize, 1)
                    composerImpl.updateRememberedValue(platformMagnifier)
                }
                composerImpl.end(false)
                val magnifier = platformMagnifier as Function1<*, *>
                val factory = t.TextMagnifierFactory(2, magnifierCenter, magnifier)
                val result = k9.ComposeStatics.composed(modifier, InspectableValueKt.NoInspectorInfo, factory)
                composerImpl.end(false)
                return result
            }
        }
    }

    /**
     * Kind 6 passes the user's level, total XP and required XP to `LevelStatus`. Any other kind
     * shows the error message from `WordleScreenUiState`, using the `h` style from
     * `LocalTypography` and the color from the color scheme's `c()`. The skip test `(changed and
     * 0x51) == 16` holds for 16 or 48 but not for 17, since bit 0 must be clear; only then may a
     * skipping composer jump to the group end.
     */
    fun itemContent(scope: x.LazyItemScope, composer: o0.Composer, changed: Int) {
        when (kind) {
            6 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as o0.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val user = target as User
                LevelStatus(user.level, user.totalXp, user.requiredXP, composer, 0)
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as o0.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val errorMessage = (target as WordleScreenUiState).errorMessage
                val typographyLocal = TypographyKt.LocalTypography
                val composerImpl = composer as o0.ComposerImpl
                val style = (composerImpl.consume(typographyLocal) as Typography).h
                // The mask 65530, that is 0xFFFA, has only bits 0 and 2 clear. This marks the text
                // and the color as the supplied leading arguments, while the style is passed in a
                // later position.
                TextKt.Text(
                    errorMessage, null,
                    (composerImpl.consume(androidx.compose.material3.ColorSchemeKt.LocalColorScheme) as ColorScheme).c(),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65530
                )
            }
        }
    }

    /**
     * Kind 0 places the child at its measured size through `PlaceContentLambda`, with `target` as
     * the placement. Any other kind reads `minSize` from a `TextFieldSize` target and feeds it
     * into the minimum constraints.
     */
    fun layoutContent(scope: r1.MeasureScope, measurable: r1.Measurable, constraints: Long): r1.MeasureResult {
        when (kind) {
            0 -> {
                val placeable = measurable.v(constraints)
                return kotlin.collections.unsigned.a.t(
                    scope,
                    placeable.a_2,
                    placeable.b,
                    PlaceContentLambda(1, placeable, target as ContentPlacement?)
                )
            }

            else -> {
                androidx.compose.foundation.layout.SizeKt.b(0.0f, 3)
                // `minSize` packs two values: the high 32 bits are clamped between `n2.Constraints.minWidth` and
                // `n2.Constraints.maxWidth`, and the low 32 bits between `n2.Constraints.minHeight` and `n2.Constraints.maxHeight`. For example, (100
                // shl 32) or 50 with bounds 0..80 gives 80 and 50.
                val minSize = (target as TextFieldSize).minSize
                // Only the minimums change. Mask 10, binary 1010, marks the second and fourth
                // arguments as defaults, so the zeros passed there are ignored and the maximums
                // stay as in `constraints`.
                val placeable = measurable.v(
                    n2.Constraints.copy(
                        constraints,
                        (minSize shr 32).toInt().coerceIn(n2.Constraints.minWidth(constraints), n2.Constraints.maxWidth(constraints)),
                        0,
                        (minSize and 0xffffffffL).toInt().coerceIn(n2.Constraints.minHeight(constraints), n2.Constraints.maxHeight(constraints)),
                        0,
                        10
                    )
                )
                return kotlin.collections.unsigned.a.t(scope, placeable.a_2, placeable.b, w.PlaceRelativeBlock(6, placeable))
            }
        }
    }

    /**
     * Routes the three arguments by `kind`. Kinds 2 and 3 read the third argument as a number and
     * discard it, and kind 6 shares `itemContent` with any unlisted kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> return layoutContent(p1 as r1.MeasureScope, p2 as r1.Measurable, (p3 as n2.Constraints).value)

            1 -> return layoutContent(p1 as r1.MeasureScope, p2 as r1.Measurable, (p3 as n2.Constraints).value)

            2 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as o0.Composer
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }

            3 -> {
                val modifier = p1 as androidx.compose.ui.Modifier
                val composer = p2 as o0.Composer
                (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }

            4 -> {
                val builder = p1 as dg.DependenciesContainerBuilder
                val composer = p2 as o0.Composer
                val changed = (p3 as Number).toInt()
                // When bits 0xe say nothing about `builder`, the composer is asked, and 4 marks it
                // changed while 2 marks it unchanged. For example, changed 0 with an unchanged
                // builder becomes 2.
                val flags = if ((changed and 0xe) == 0) {
                    changed or (if ((composer as o0.ComposerImpl).changed(builder)) 4 else 2)
                } else {
                    changed
                }
                // Flags 18 can skip, while 20, where the builder changed, masks to 16 and cannot;
                // 2 alone masks to 2 and also runs the body.
                if ((flags and 0x5b) == 18 && (composer as o0.ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Hands `builder.d` a `ScreenNavigator` over `builder.a.b()` keyed by its
                    // class, then `target`, which may be null, keyed by `n0.WindowSizeClass`.
                    builder.d(ScreenNavigator(builder.a.b()), ScreenNavigator::class)
                    builder.d(target as n0.WindowSizeClass?, n0.WindowSizeClass::class)
                }
                return Unit
            }

            5 -> {
                p1 as w.BoxScope
                val composer = p2 as o0.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as o0.ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Shows the `questionSteps` of the `MultiChoiceQuizScreenUiState` held in
                    // `target`; the box scope is only cast, not used.
                    QuestionStepsView(
                        null,
                        (target as MultiChoiceQuizScreenUiState).questionSteps,
                        false,
                        null,
                        composer,
                        448,
                        9
                    )
                }
                return Unit
            }

            6 -> {
                itemContent(p1 as x.LazyItemScope, p2 as o0.Composer, (p3 as Number).toInt())
                return Unit
            }

            7 -> {
                p1 as w.RowScope
                val composer = p2 as o0.Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as o0.ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val function = target as Function1<*, *>?
                    val composerImpl = composer as o0.ComposerImpl
                    composerImpl.startReplaceableGroup(1157296644)
                    val functionChanged = composerImpl.changed(function)
                    var onClick = composerImpl.rememberedValue()
                    // `target` may be null. It is wrapped in an `ActionLambda` of kind 7, which is
                    // rebuilt only when the function instance changes, so the button gets the same
                    // callback object between passes.
                    if (functionChanged || onClick === o0.ComposerCompanion.a) {
                        onClick = ActionLambda(7, function)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.end(false)
                    // Default mask 30, binary 11110, leaves bits 0 and 5 clear, so only the first
                    // argument, the click handler, and the sixth, `AppBarContent.iconContent`, are
                    // supplied.
                    k9.ComposeStatics.IconButton(
                        onClick as Function0<*>?,
                        null,
                        false,
                        null,
                        null,
                        AppBarContent.iconContent,
                        composerImpl,
                        196608,
                        30
                    )
                }
                return Unit
            }

            else -> {
                itemContent(p1 as x.LazyItemScope, p2 as o0.Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
