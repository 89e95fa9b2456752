/*
 * Packs many two-argument function bodies into one class that holds an integer kind and two
 * captured values, first and second. invoke routes each call by kind: kind 0 produces a measure
 * result from a subcompose scope and constraints, kind 4 builds a composition-local map, kinds 1
 * through 19 other than 4 pass a composer and changed flags to content, and any other kind
 * forwards an offset and a float to a callback. content branches on the same kind and casts first
 * and second to whatever that branch needs. The constructor arguments must therefore suit the
 * kind, or the first cast in the chosen branch throws a ClassCastException.
 */
package app.content

import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.ShapesKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.OpenDrawerAction
import com.priritro.newquiz.R
import com.priritro.newquiz.multi_choice_quiz.saved_questions.SavedMultiChoiceQuestionsUiState
import display.ValueSource
import drawer.DrawerSingletons
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import preference.BasePreference
import preference.PreferenceEntry
import savedquestions.SavedQuestionsSingletons
import savedquestions.SelectedQuestionsClick
import app.ui.lambdas.IndicationKt
import app.theme.AppTheme
import app.ui.LargeCard
import app.content.SlotOwner
import app.content.i0

/**
 * Several two-argument lambdas in one class; [kind] selects which body runs.
 * Most cases are composable slots that take a composer and the changed flags.
 */
@Suppress("UNCHECKED_CAST")
class ComposeSlotLambda(val kind: Int, val first: Any?, val second: Any?) :
    Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Only invoke calls this, and only for kinds 1 to 3 and 5 to 19. Kind 19 has no case of its
     * own, so it reaches the else branch, which lays out a box with text.
     */
    fun content(composer: o0.Composer, changed: Int) {
        // Every branch that builds a modifier chain starts from this one value, so each chain
        // holds only what that branch appends.
        val modifier = z0.ModifierCompanion.empty
        when (kind) {
            1 -> {
                // A low flag pattern of 2 with composer.isSkipping() true makes every branch return after
                // composer.skipToGroupEnd() without drawing; otherwise the body below runs in full.
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Modifier.layoutId tags the box with the id "indicator", which a parent layout
                // can match when it measures its children.
                val layoutModifier = androidx.compose.ui.layout.LayoutStatics.layoutId(modifier, "indicator")
                // The indicator takes its colour from [first] and its alpha from the state in [second],
                // converted to a float from any Number.
                val color = (first as NavigationBarItemColors).c
                // The state must hold a Number. For example, an Int 1 becomes 1.0f and a Double
                // 0.5 becomes 0.5f. A String or null value throws at the cast before any box is
                // emitted.
                val alpha = second as o0.State
                w.BoxKt.Box(
                    androidx.compose.foundation.a.c(
                        layoutModifier,
                        e1.Color.b(color, (alpha.value as Number).toFloat()),
                        ShapesKt.fromToken(m0.NavigationBarTokens.ActiveIndicatorShape, composer)
                    ),
                    composer, 0
                )
                return
            }

            2 -> {
                // Worked example of the skip test: changed = 6 is 0b0110, and 0b0110 and 0b1011
                // gives 0b0010 = 2, so this call may skip. changed = 3 gives 3, so the box is
                // always emitted.
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The chain is applied in order: the id "indicatorRipple", then the shape in
                // first, then an indication driven by the interaction source in second with a
                // remembered ripple.
                w.BoxKt.Box(
                    IndicationKt.indication(
                        androidx.compose.ui.draw.a.b(
                            androidx.compose.ui.layout.LayoutStatics.layoutId(modifier, "indicatorRipple"),
                            first as e1.Shape
                        ),
                        second as MutableInteractionSource,
                        l0.RippleKt.rememberRipple(false, 0.0f, composer, 0, 7)
                    ),
                    composer, 0
                )
                return
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                a2.NullCastGuard.checkNullCast(first)
                throw NullPointerException()
            }

            5 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val slot = first as Function4<Any?, Any?, Any?, Any?, Any?>
                // first must be a four-argument function and second a VectorComponent. Both casts
                // come before the call, so a wrong type throws before the slot is entered.
                val node = second as i1.VectorComponent
                // The slot receives the node's viewport width and height along with the composer and zero
                // flags.
                slot.invoke(node.viewport.viewportWidth, node.viewport.viewportHeight, composer, 0)
                return
            }

            6 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The map in second is cast without checking its key or value types, so a map
                // holding unexpected entries is only found out inside RenderVectorGroup.
                k9.ComposeStatics.RenderVectorGroup(first as i1.GroupComponent, second as Map<*, *>, composer, 64, 0)
                return
            }

            7 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The active state's value must be a Boolean. A null or non-Boolean value fails
                // this cast before any group is started, so the later endGroup is never reached
                // unbalanced.
                val visible = (first as r1.NodeState).active.value as Boolean
                val slot = second as Function2<Any?, Any?, Any?>
                composer.c0(visible)
                val visibleChanged = composer.changed(visible)
                // The slot is drawn only while the state value is true; when it is false, the
                // result of composer.changed(visible) goes to composer.p instead.
                if (visible) {
                    slot.invoke(composer, 0)
                } else {
                    composer.p(visibleChanged)
                }
                // composer.endGroup() runs on both paths, after the composer.c0(visible) call above.
                composer.endGroup()
                return
            }

            8 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Both captured values must be non-null Strings. A null in either one fails its
                // cast before TitleValueRow is called.
                r5.LibraryStatics.TitleValueRow(first as String, second as String, composer)
                return
            }

            9 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The IntState from first and the array from second are passed on unchanged,
                // together with 20, to build the second argument of the button.
                g0.FloatingActionButtonKt.ExtendedFloatingActionButton(
                    m2.ComposableSingletons.a_2, y.r_2(20, first as o0.IntState, second as Array<Any?>), null, null, null, null,
                    0L, 0L, null, composer, 6, 508
                )
                return
            }

            10 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // first must be a PopupLayout. Its canCalculatePosition flag picks the float in
                // the modifier below: true gives 1.0f and false gives 0.0f, and the value is read
                // again each time this branch runs.
                val state = first as o2.PopupLayout
                val popupModifier = androidx.compose.ui.draw.a.a(
                    androidx.compose.ui.layout.LayoutStatics.onSizeChanged(y1.SemanticsModifierKt.semantics(modifier, false, o2.b_2.popupSemantics), o2.PopupSizeChangedLambda(state, 1)),
                    if (state.canCalculatePosition) 1.0f else 0.0f
                )
                // The popup content is wrapped as a composable lambda under a fixed key, and it
                // reads the state in second. It runs only after the node and its properties are
                // set up below.
                val popupContent = k9.ComposeStatics.composableLambda(composer, 606497925, o2.PopupContentLambda(second as o0.State, 2))
                // From here the steps follow a fixed order: open the groups, check the applier,
                // create or reuse the node, set the measure policy, the local map and the key
                // hash, apply the modifier, then run the content. Reordering them would attach
                // properties or content to the wrong node.
                composer.startReplaceableGroup(1406149896)
                val measurePolicy = o2.e_2.measurePolicy
                composer.startReplaceableGroup(-1323940314)
                val keyHash = k9.ComposeStatics.currentCompositeKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap()
                val factory = t1.ComposeUiNode.constructor
                val skippableUpdate = androidx.compose.ui.layout.LayoutStatics.materializerOf(popupModifier)
                // Only an applier of type o0.Applier can take this node; any other applier ends the
                // call here with an exception.
                if (composer.a !is o0.Applier) {
                    k9.ComposeStatics.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // When composer.M is true a new node is built from the factory, otherwise useNode
                // keeps the node already in the slot table, so the setters below run against
                // whichever node is current.
                if (composer.M) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy comes from a shared static, so every popup built here
                // measures its content the same way.
                gi.ComposeAppStatics.setNodeProperty(composer, measurePolicy, t1.ComposeUiNode.setMeasurePolicy)
                gi.ComposeAppStatics.setNodeProperty(composer, localMap, t1.ComposeUiNode.setLocalMap)
                val setKeyHash = t1.ComposeUiNode.setCompositeKeyHash
                // The key hash is written only when composer.M is true or the stored composer.rememberedValue() value
                // differs from keyHash, so an unchanged node is left as it is.
                if (composer.M || composer.rememberedValue() != keyHash) {
                    sd.ComposeUtilsOutline.v(keyHash, composer, keyHash, setKeyHash)
                }
                // The materialized modifier, which carries the semantics, size-change callback and
                // alpha from above, is applied to the node through a SkippableUpdater that wraps
                // this composer.
                skippableUpdate.invoke(o0.SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The flags passed are 6, not the changed value this branch received, so the
                // content decides for itself whether to skip.
                popupContent.invoke(composer, 6)
                sd.ComposeUtilsOutline.z(composer, false, true, false, false)
                return
            }

            11 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                (first as androidx.navigation.compose.DialogNavigatorDestination).r.invoke(second as q4.NavBackStackEntry, composer, 8)
                return
            }

            12 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The entry's destination must be a ComposeNavigatorDestination, or the cast
                // throws. The same entry is passed again as the second argument, after the value
                // from second.
                val entry = first as q4.NavBackStackEntry
                (entry.destination as androidx.navigation.compose.ComposeNavigatorDestination).q.invoke(second as r.o_2, entry, composer, 72)
                return
            }

            13 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The content description is the formatted string resource with the String from
                // second as its only argument, and the padding is the theme's extraSmall size.
                IconKt.Icon(
                    first as i1.ImageVector,
                    gi.ComposeAppStatics.stringResource(R.string.icon_of_s, arrayOf<Any?>(second as String), composer),
                    androidx.compose.foundation.layout.a.padding(modifier, AppTheme.getSizes(composer).extraSmall),
                    0L, composer, 0, 8
                )
                return
            }

            14 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The result's value is cast to a non-null LottieComposition, so a result that has
                // no composition yet fails here. The animation is drawn in a 100 by 100 box, with
                // first's enabled flag as the third argument.
                r5.y_2.c(
                    (second as p6.LottieCompositionResult).value as l6.LottieComposition, androidx.compose.foundation.layout.SizeKt.size(modifier, 100f),
                    (first as LargeCard).enabled, false, 0.0f, Int.MAX_VALUE, false, false, false, null, false, false,
                    null, null, null, false, null, null, composer, 1572920, 0, 524216
                )
                return
            }

            15 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val q = first as SavedMultiChoiceQuestionsUiState
                // When selectedQuestions is empty nothing is emitted and the branch just returns.
                // For example, with zero selected questions no button appears.
                if (!q.selectedQuestions.isEmpty()) {
                    val text = SavedQuestionsSingletons.fabText
                    val icon = SavedQuestionsSingletons.fabIcon
                    // The click handler captures both the UI state and the callback from second,
                    // so it sees this state object and not one from a later recomposition.
                    val onClick = SelectedQuestionsClick(q, second as Function1<Any?, Any?>)
                    // The container colour lookup sits between composer.a0 and the matching
                    // composer.end(false).
                    composer.startReplaceableGroup(-1464561486)
                    val containerColor = androidx.compose.material3.ColorSchemeKt.fromToken(m0.FabPrimaryTokens.ContainerColor, composer)
                    composer.end(false)
                    // One zero value is used for all four elevation arguments, so the button shows
                    // no elevation in any interaction state.
                    val elevation = 0f
                    androidx.compose.material3.FloatingActionButtonKt.ExtendedFloatingActionButton(
                        text, icon, onClick, null, false, null, containerColor, 0L,
                        FloatingActionButtonElevation(elevation, elevation, elevation, elevation), null, composer, 54, 696
                    )
                }
                return
            }

            16 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val item = first as BasePreference
                val icon = item.icon
                val title = item.title
                // The tint is read from the colour state in second each time this branch runs. A
                // value that is not an e1.Color fails the cast.
                val tint = ((second as o0.State).value as e1.Color).a_2
                // The icon and its content description both come from the preference in first,
                // with a fixed padding of 12 around it.
                IconKt.Icon(icon, title, androidx.compose.foundation.layout.a.padding(modifier, 12f), tint, composer, 384, 0)
                return
            }

            17 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Text from [first] wins; the entry's own text is read only when [first] is null.
                var text = first as String?
                if (text == null) {
                    // If the entry's text() also returns null, no Text is emitted. For example,
                    // with first null and an entry with no text, the branch returns having drawn
                    // nothing.
                    text = (second as PreferenceEntry<*>).text()
                }
                if (text != null) {
                    TextKt.Text(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
                return
            }

            18 -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The action built from the scope in first and the drawer state in second is
                // passed as the click handler, and the button's content is the shared
                // DrawerSingletons.buttonContent.
                k9.ComposeStatics.IconButton(
                    OpenDrawerAction(first as CoroutineScope, second as androidx.compose.material3.DrawerState, 1), null, false, null,
                    null, DrawerSingletons.buttonContent, composer, 196608, 30
                )
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.SizeKt.d(modifier)
                // The box measure policy is remembered with TopStart alignment and false as its
                // second argument, so the text child is placed at the top start.
                val alignment = z0.Alignments.TopStart
                val source = first as ValueSource
                val color = second as o0.State
                composer.startReplaceableGroup(733328855)
                val measurePolicy = w.BoxKt.rememberBoxMeasurePolicy(alignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = k9.ComposeStatics.currentCompositeKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap()
                val factory = t1.ComposeUiNode.constructor
                val skippableUpdate = androidx.compose.ui.layout.LayoutStatics.materializerOf(boxModifier)
                // This repeats the applier check and node setup of the popup branch, with the box
                // measure policy in place of the popup one.
                if (composer.a !is o0.Applier) {
                    k9.ComposeStatics.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.M) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                gi.ComposeAppStatics.setNodeProperty(composer, measurePolicy, t1.ComposeUiNode.setMeasurePolicy)
                gi.ComposeAppStatics.setNodeProperty(composer, localMap, t1.ComposeUiNode.setLocalMap)
                val setKeyHash = t1.ComposeUiNode.setCompositeKeyHash
                if (composer.M || composer.rememberedValue() != keyHash) {
                    sd.ComposeUtilsOutline.v(keyHash, composer, keyHash, setKeyHash)
                }
                skippableUpdate.invoke(sd.ComposeUtilsOutline.r(composer, "composer", composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Whatever source.value() returns is turned into text through toString, so
                // non-string values are shown in their toString form.
                val text = source.value().toString()
                // The text style comes from the value that composer.l returns for TypographyKt.LocalTypography, so it
                // follows whatever is provided there.
                val style = (composer.consume(TypographyKt.LocalTypography) as Typography).g
                // The colour is read from the state in [second] when this branch runs.
                TextKt.Text(
                    text, null, (color.value as e1.Color).a_2, 0L, null, null, null, 0L, null, l2.l_2(3), 0L, 0,
                    false, 0, 0, null, style, composer, 0, 0, 65018
                )
                sd.ComposeUtilsOutline.z(composer, false, true, false, false)
                return
            }
        }
    }

    /**
     * Returns the MeasureResult for kind 0, the built map for kind 4, and Unit for every other
     * kind.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 must be a SubcomposeMeasureScope and p2 a Constraints. Any other pair fails
                // here before second is called.
                val scope = p1 as r1.SubcomposeMeasureScope
                val constraints = (p2 as n2.Constraints).value
                // The measure scope wraps the incoming scope with [first], and the constraints are
                // rewrapped before being passed on; a result that is not r1.MeasureResult fails the cast.
                val measureScope = i0(first as SlotOwner, scope)
                return (second as Function2<Any?, Any?, Any?>).invoke(measureScope, n2.Constraints(constraints)) as r1.MeasureResult
            }

            1, 2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19 -> {
                // The flags may arrive as any Number. For example, a Long 3 becomes Int 3 before
                // content runs the skip test.
                content(p1 as o0.Composer, (p2 as Number).toInt())
                return Unit
            }

            4 -> {
                // Builds the composition-local map from the provided values on top of the parent scope
                val composer = p1 as o0.Composer
                (p2 as Number).toInt()
                // Every composer.a0 call here has a matching composer.end(false): one pair per provided
                // value inside the loop, and the two closing calls after the loop match the two a0
                // calls made before it.
                composer.startReplaceableGroup(-948105361)
                // first must be the array of provided values. An empty array skips the loop and
                // returns a map with no entries added.
                val values = first as Array<o0.ProvidedValue>
                // The second argument must be both an o0.CompositionLocalMap and a Map, or this cast throws.
                val parentScope = second as o0.CompositionLocalMap as Map<Any?, Any?>
                composer.startReplaceableGroup(-300354947)
                // The puts below go into a builder taken from PersistentCompositionLocalMap.d.
                // parentScope is only used for the lookups in the loop and is never copied into
                // the result.
                val builder = v0.PersistentCompositionLocalMap.d.builder()
                for (provided in values) {
                    composer.startReplaceableGroup(680845765)
                    val canOverride = provided.canOverride
                    val local = provided.compositionLocal
                    // A value that cannot override is added only if the parent lacks its local.
                    // For example, if the parent already has the local, the entry is skipped,
                    // while with canOverride true it is put either way.
                    if (!canOverride) {
                        if (!parentScope.containsKey(local)) {
                            // If the array holds the same local twice, the later put replaces the
                            // earlier one, so the last provided value wins.
                            builder.put(local, local.provided(provided.value, composer))
                        }
                    } else {
                        builder.put(local, local.provided(provided.value, composer))
                    }
                    composer.end(false)
                }
                val map = builder.build()
                composer.end(false)
                composer.end(false)
                return map
            }

            else -> {
                // Every kind not listed above lands here.
                val offset = (p1 as d1.Offset).a
                // The second argument may be any Number. For example, an Int 2 arrives at second
                // as 2.0f.
                val value = (p2 as Number).toFloat()
                // The optional callback in [first] is always called with null before [second] gets the
                // offset and value; a null callback is skipped.
                val callback = first as Function1<Any?, Any?>?
                callback?.invoke(null)
                (second as Function2<Any?, Any?, Any?>).invoke(d1.Offset(offset), value)
                return Unit
            }
        }
    }
}
