/*
 * Renders a composable content block inside one of several layouts chosen by the variant field,
 * driving the composer directly instead of calling layout functions. Variant 0 hands content
 * straight to NavArgUtils.show. Every other branch first checks whether it may skip, then builds a
 * measure policy, opens replaceable groups, creates or reuses a layout node, and pushes the policy
 * and environment values into that node. It then runs the modifier materializer and invokes
 * content with a column, row or box receiver. All group and node state lives in the one composer,
 * so these steps must keep this order.
 */
package app.content

import androidx.compose.ui.platform.CompositionLocalsKt
import app.messages.NavArgUtils
import app.quiz.compose.BoxKey
import app.quiz.compose.ContentScope
import app.quiz.compose.ModeKey
import app.quiz.compose.Modes
import app.quiz.compose.RowContentScope
import app.quiz.compose.RowKey
import app.theme.AppTheme
import app.ui2.ComposeUtilsKt
import changes.ComposeRuntimeKt
import compose.Compose
import kotlin.jvm.internal.Lambda
import node.NodeOps
import runtime.Applier
import runtime.Composer2
import runtime.NodeUpdater
import ui.ContentStyle
import ui.ModifierCompanion
import updater.Ints

/**
 * Composable wrapper around [content]; [variant] selects the layout (column, row or box)
 * that hosts it.
 */
class ContentLambda(val content: (Any, Composer2, Int) -> Unit, val changed: Int, val variant: Int) : Lambda<Unit>(2), Function2<Composer2, Int, Unit> {

    /**
     * Arity-2 entry point required by Function2; the composer and its dirty bits pass unchanged to
     * render.
     */
    override fun invoke(composer: Composer2, dirty: Int) = render(composer, dirty)

    /**
     * Reads the shared style and scope singletons up front for every variant, although each branch
     * uses only some of them; each branch shifts changed by its own amount to pick its slice of
     * the caller's bits.
     */
    fun render(composer: Composer2, dirty: Int) {
        val centerVertically = ContentStyle.centerVertically
        val columnScope = ContentScope.instance
        val start = ContentStyle.start
        val modifier = ModifierCompanion.instance
        val rowScope = RowContentScope.instance

        when (variant) {
            0 -> {
                // Sets the lowest bit of changed before it goes through updateChangedFlags, then
                // returns without opening any group or node of its own; for example changed 4
                // becomes 5.
                NavArgUtils.show(content, composer, ComposeRuntimeKt.updateChangedFlags(changed or 1))
                return
            }

            // Column filling the available width
            1 -> {
                // Skipping is considered only when dirty masked with 0xb equals 2 and the composer
                // also reports skipping; dirty 2 or 6 qualifies, dirty 3 or 10 does not, and then
                // the whole body runs. Returning here leaves content uncalled.
                if ((dirty and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.SizeKt.d(modifier)
                // Moves changed left 9, keeps only the 0x1c00 bits, then ORs in 6; changed 2 gives
                // 0x400 | 6 = 0x406, while changed 1 gives just 6 because 0x200 falls outside the
                // mask.
                val flags = changed shl 9 and 0x1c00 or 6
                composer.startReplaceableGroup(-483455358)
                // Column measure policy built from the top arrangement and start alignment.
                val measurePolicy = ModeKey.columnPolicy(Modes.top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                // Key hash and local map are captured before startNode so the node can receive
                // them right after it is created or reused.
                val keyHash = Compose.currentKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap()
                val factory = NodeOps.constructor
                val skippableContent = androidx.compose.ui.layout.LayoutStatics.materializerOf(fillModifier)
                // Whatever flags holds, masking with 0x70 and shifting left 9 lands inside 0xE000,
                // which shares no bits with 0x1c00, so contentFlags is always 6 and the
                // materializer below receives 6 shr 3 and 0x70 = 0.
                val contentFlags = (flags shl 3 and 0x70) shl 9 and 0x1c00 or 6
                // The applier type check runs ahead of every node operation in this branch.
                if (composer.applier !is Applier) {
                    Compose.invalidApplier()
                }
                // startNode must come before the create-or-reuse choice: while inserting, this
                // slot is new and a node is built from factory; otherwise the existing node is
                // reused and only updated below.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Property updates run only after the node is selected, so they target the node
                // just created or reused.
                Ints.updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                Ints.updateNode(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is written on first insertion or when the remembered value differs
                // from the current hash; an unchanged hash on recomposition skips the call.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeUtilsKt.startGroupAndCall(keyHash, composer, keyHash, setKeyHash)
                }
                // The materializer gets a NodeUpdater wrapping the same composer, so it works on
                // the node opened above.
                skippableContent.invoke(NodeUpdater(composer), composer, contentFlags shr 3 and 0x70)
                composer.startReplaceableGroup(2058660585)
                // Content receives the column scope and flags shr 6 and 0x70 or 6; with flags
                // 0x406 that is 0x10 | 6 = 0x16.
                content(columnScope, composer, flags shr 6 and 0x70 or 6)
                // Every layout branch ends with this call using the same false, true, false, false
                // arguments, after content has emitted its children.
                ComposeUtilsKt.setFourFlags(composer, false, true, false, false)
            }

            // Row with vertically centered children
            2 -> {
                if ((dirty and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val arrangement = Modes.start
                // Takes changed shifted right 6 under 0x1c00 and always ORs in 0x1b0; changed
                // 0x10000 gives 0x400 | 0x1b0 = 0x5b0, so content below receives 0x5b0 shr 6 =
                // 0x16, masked to 0x10, OR 6 = 0x16.
                val flags = changed shr 6 and 0x1c00 or 0x1b0
                composer.startReplaceableGroup(693286680)
                // Row measure policy with start arrangement and vertical centering.
                val measurePolicy = RowKey.rowPolicy(arrangement, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                // This branch reads density, layout direction and view configuration from
                // composition locals instead of the key hash and local map used by variant 1 and
                // the box.
                val density = composer.consume(CompositionLocalsKt.LocalDensity)
                val layoutDirection = composer.consume(CompositionLocalsKt.LocalLayoutDirection)
                val viewConfiguration = composer.consume(CompositionLocalsKt.LocalViewConfiguration)
                val factory = NodeOps.constructor
                val skippableContent = androidx.compose.ui.layout.LayoutStatics.materializerOf(modifier)
                val contentFlags = (flags shl 3 and 0x70) shl 9 and 0x1c00 or 6
                if (composer.applier !is Applier) {
                    Compose.invalidApplier()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // reusing is cleared after the node is chosen and before its properties are set;
                // only variants 2 to 5 do this.
                composer.reusing = false
                Ints.updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                Ints.updateNode(composer, density, NodeOps.setDensity)
                Ints.updateNode(composer, layoutDirection, NodeOps.setLayoutDirection)
                Ints.updateNode(composer, viewConfiguration, NodeOps.setViewConfiguration)
                // Here the materializer's updater comes from ComposeUtilsKt.updaterFor rather than
                // a direct NodeUpdater.
                skippableContent.invoke(ComposeUtilsKt.updaterFor(composer, composer, "composer", composer), composer, contentFlags shr 3 and 0x70)
                composer.startReplaceableGroup(2058660585)
                content(rowScope, composer, flags shr 6 and 0x70 or 6)
                ComposeUtilsKt.setFourFlags(composer, false, true, false, false)
            }

            // Row with vertically centered children
            3 -> {
                if ((dirty and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val arrangement = Modes.start
                // Same row layout as variant 2, except that changed is shifted right 12; for
                // example changed 0x400000 gives 0x400 | 0x1b0 = 0x5b0.
                val flags = changed shr 12 and 0x1c00 or 0x1b0
                composer.startReplaceableGroup(693286680)
                val measurePolicy = RowKey.rowPolicy(arrangement, centerVertically, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(CompositionLocalsKt.LocalDensity)
                val layoutDirection = composer.consume(CompositionLocalsKt.LocalLayoutDirection)
                val viewConfiguration = composer.consume(CompositionLocalsKt.LocalViewConfiguration)
                val factory = NodeOps.constructor
                val skippableContent = androidx.compose.ui.layout.LayoutStatics.materializerOf(modifier)
                val contentFlags = (flags shl 3 and 0x70) shl 9 and 0x1c00 or 6
                if (composer.applier !is Applier) {
                    Compose.invalidApplier()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                Ints.updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                Ints.updateNode(composer, density, NodeOps.setDensity)
                Ints.updateNode(composer, layoutDirection, NodeOps.setLayoutDirection)
                Ints.updateNode(composer, viewConfiguration, NodeOps.setViewConfiguration)
                skippableContent.invoke(ComposeUtilsKt.updaterFor(composer, composer, "composer", composer), composer, contentFlags shr 3 and 0x70)
                composer.startReplaceableGroup(2058660585)
                content(rowScope, composer, flags shr 6 and 0x70 or 6)
                ComposeUtilsKt.setFourFlags(composer, false, true, false, false)
            }

            // Column
            4 -> {
                if ((dirty and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Nothing is ORed in here, so changed 0 gives flags 0 and content receives 0 shr 6
                // and 0x70 or 6 = 6.
                val flags = changed shr 6 and 0x1c00
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ModeKey.columnPolicy(Modes.top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(CompositionLocalsKt.LocalDensity)
                val layoutDirection = composer.consume(CompositionLocalsKt.LocalLayoutDirection)
                val viewConfiguration = composer.consume(CompositionLocalsKt.LocalViewConfiguration)
                val factory = NodeOps.constructor
                val skippableContent = androidx.compose.ui.layout.LayoutStatics.materializerOf(modifier)
                val contentFlags = (flags shl 3 and 0x70) shl 9 and 0x1c00 or 6
                if (composer.applier !is Applier) {
                    Compose.invalidApplier()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                Ints.updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                Ints.updateNode(composer, density, NodeOps.setDensity)
                Ints.updateNode(composer, layoutDirection, NodeOps.setLayoutDirection)
                Ints.updateNode(composer, viewConfiguration, NodeOps.setViewConfiguration)
                skippableContent.invoke(ComposeUtilsKt.updaterFor(composer, composer, "composer", composer), composer, contentFlags shr 3 and 0x70)
                composer.startReplaceableGroup(2058660585)
                content(columnScope, composer, flags shr 6 and 0x70 or 6)
                ComposeUtilsKt.setFourFlags(composer, false, true, false, false)
            }

            // Column
            5 -> {
                if ((dirty and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Same column as variant 4 but reading changed shifted right 15; changed 0x2000000
                // gives 0x400 under the mask.
                val flags = changed shr 15 and 0x1c00
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = ModeKey.columnPolicy(Modes.top, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val density = composer.consume(CompositionLocalsKt.LocalDensity)
                val layoutDirection = composer.consume(CompositionLocalsKt.LocalLayoutDirection)
                val viewConfiguration = composer.consume(CompositionLocalsKt.LocalViewConfiguration)
                val factory = NodeOps.constructor
                val skippableContent = androidx.compose.ui.layout.LayoutStatics.materializerOf(modifier)
                val contentFlags = (flags shl 3 and 0x70) shl 9 and 0x1c00 or 6
                if (composer.applier !is Applier) {
                    Compose.invalidApplier()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composer.reusing = false
                Ints.updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                Ints.updateNode(composer, density, NodeOps.setDensity)
                Ints.updateNode(composer, layoutDirection, NodeOps.setLayoutDirection)
                Ints.updateNode(composer, viewConfiguration, NodeOps.setViewConfiguration)
                skippableContent.invoke(ComposeUtilsKt.updaterFor(composer, composer, "composer", composer), composer, contentFlags shr 3 and 0x70)
                composer.startReplaceableGroup(2058660585)
                content(columnScope, composer, flags shr 6 and 0x70 or 6)
                ComposeUtilsKt.setFourFlags(composer, false, true, false, false)
            }

            // Box with the theme's medium padding
            else -> {
                if ((dirty and 0xb) == 2) {
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Padding comes from the theme spacing read through the composer, so it follows
                // whichever theme is current at this point.
                val paddedModifier = androidx.compose.foundation.layout.a.padding(modifier, AppTheme.spacing(composer).medium)
                // Changed is shifted right 3 here; for example changed 0x2000 gives 0x400 and
                // content later receives 0x16.
                val flags = changed shr 3 and 0x1c00
                composer.startReplaceableGroup(733328855)
                // Box measure policy aligned to topStart, with false passed as its second
                // argument.
                val measurePolicy = BoxKey.boxPolicy(ContentStyle.topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = Compose.currentKeyHash(composer)
                val localMap = composer.currentCompositionLocalMap()
                val factory = NodeOps.constructor
                val skippableContent = androidx.compose.ui.layout.LayoutStatics.materializerOf(paddedModifier)
                val contentFlags = (flags shl 3 and 0x70) shl 9 and 0x1c00 or 6
                if (composer.applier !is Applier) {
                    Compose.invalidApplier()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Ints.updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                Ints.updateNode(composer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeUtilsKt.startGroupAndCall(keyHash, composer, keyHash, setKeyHash)
                }
                skippableContent.invoke(NodeUpdater(composer), composer, contentFlags shr 3 and 0x70)
                composer.startReplaceableGroup(2058660585)
                // Box content gets androidx.compose.foundation.layout.b_2.a as its receiver rather
                // than the column or row scope read at the top.
                content(androidx.compose.foundation.layout.b_2.a, composer, flags shr 6 and 0x70 or 6)
                ComposeUtilsKt.setFourFlags(composer, false, true, false, false)
            }
        }
    }
}
