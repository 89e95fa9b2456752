/*
 * Draws a label after caller-supplied leading content, either straight into a row (kind 0) or, for
 * any other kind, inside a padded, full-width column centred horizontally. The constructor
 * supplies the content lambda, its changed bits and the label. invoke passes shifted slices of
 * those bits to the content lambda and to Text, so changed must use the caller's bit layout. The
 * column branch opens its groups and layout node by hand and leaves them all for the single
 * GroupHelpers.endLayoutGroups call at its end.
 */
package nd

import androidx.compose.material3.TextKt
import androidx.compose.material3.MaterialThemeTypography

import gi.Ints

import app.theme.AppTheme

import k9.Compose

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

import l2.TextAlignValue

import o0.Composer
import o0.Composer2
import o0.NodeApplier
import o0.NodeUpdater

import app.ui2.GroupHelpers

import t1.NodeOps

import app.quiz.compose.Arrangements
import app.quiz.compose.ColumnLayout
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope

import z0.Alignments
import z0.ModifierCompanion

/**
 * Lambda implementations for button/card content.
 */
class ButtonCardContent(
    @JvmField val content: Function2<Composer2, Int, Unit>,
    @JvmField val changed: Int,
    @JvmField val label: String,
    @JvmField val kind: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * Kind 0 casts p1 to RowScope and emits icon, spacer and text directly. Any other kind
     * casts p1 to ColumnScope and wraps them in a centred column. A p1 of the wrong
     * type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // p2 is cast before the kind test, so a p2 that is not a Composer2 throws
        // ClassCastException in both branches.
        val composer = p2 as Composer2

        if (kind == 0) {
            // Button case - p1 is RowScope, p3 is int mask
            @Suppress("UNCHECKED_CAST")
            val modHost = p1 as RowScope
            // p3 must be a Number; its int value only decides whether this call can skip.
            val mask = (p3 as Number).toInt()

            // Button mask handling
            if ((mask and 81) == 16 && (composer as Composer).isSkipping()) {
                // When the masked bits equal 16 and the composer is skipping, nothing is emitted,
                // and the earlier content, spacer and text stay as they were.
                composer.skipToGroupEnd()
            } else {
                // The row branch gives the content lambda (changed shr 9) and 14, so changed =
                // 1024 gives 2; the text gets (changed shr 6) and 14, so changed = 128 gives 2.
                val currentComposer = composer

                // Emit the leading icon content
                content.invoke(currentComposer, (changed shr 9) and 14)

                // Spacer of medium width
                val spaceSpacer = androidx.compose.foundation.layout.SizeKt.width(ModifierCompanion.empty, AppTheme.spacing(currentComposer).medium)
                // The spacer sits between the content and the text, so its width alone sets the
                // gap between them.
                androidx.compose.foundation.layout.a.Spacer(spaceSpacer, currentComposer, 0)

                // Emit Text
                TextKt.Text(
                    label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    currentComposer, (changed shr 6) and 14, 0, 131070
                )
            }
        } else {
            // Card case - p1 is ColumnScope, p3 is int mask
            @Suppress("UNCHECKED_CAST")
            val scope = p1 as ColumnScope
            val mask = (p3 as Number).toInt()

            // Card mask handling
            if ((mask and 81) == 16 && (composer as Composer).isSkipping()) {
                composer.skipToGroupEnd()
            } else {
                // The column branch takes the content bits from (changed shr 3) and 14 instead, so
                // changed = 16 gives 2.
                val currentComposer = composer

                // Full-width column with large padding
                val columnModifier = androidx.compose.foundation.layout.a.padding(
                    androidx.compose.foundation.layout.SizeKt.d(ModifierCompanion.empty),
                    AppTheme.spacing(currentComposer).large
                )

                // Emit Column layout
                val alignment = Alignments.CenterHorizontally
                (currentComposer as Composer).startReplaceableGroup(-483455358)
                // Children are stacked from the top, and each is centred horizontally.
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, currentComposer)
                currentComposer.startReplaceableGroup(-1323940314)
                val keyHash = Compose.currentKeyHash(currentComposer)
                val localMap = currentComposer.currentCompositionLocalMap()
                val layoutNode = NodeOps.constructor
                val measured = androidx.compose.ui.layout.LayoutStatics.materializerOf(columnModifier)
                // Without a NodeApplier, the helper is called and a NullPointerException is
                // thrown, so no node is created or reused.
                if (currentComposer.applier !is NodeApplier) {
                    Compose.invalidApplier()
                    throw NullPointerException()
                }
                currentComposer.startReusableNode()
                // A new layout node is built only while inserting; on recomposition the existing
                // node is reused.
                if (currentComposer.inserting) {
                    currentComposer.createNode(layoutNode)
                } else {
                    currentComposer.useNode()
                }
                Ints.setNodeProperty(currentComposer, measurePolicy, NodeOps.setMeasurePolicy)
                Ints.setNodeProperty(currentComposer, localMap, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is written when inserting or when it differs from the remembered
                // value, so an unchanged hash causes no update.
                if (currentComposer.inserting || !Intrinsics.areEqual(currentComposer.rememberedValue(), keyHash)) {
                    GroupHelpers.applyKeyHash(keyHash, currentComposer, keyHash, setKeyHash)
                }
                // The modifier's materializer runs after the node properties are set, with 0 as
                // its flags.
                measured.invoke(NodeUpdater(currentComposer), currentComposer, Integer.valueOf(0))
                currentComposer.startReplaceableGroup(2058660585)

                // Emit the leading icon content
                content.invoke(currentComposer, (changed shr 3) and 14)

                // Small spacer
                val spaceSpacer = androidx.compose.foundation.layout.SizeKt.height(ModifierCompanion.empty, AppTheme.spacing(currentComposer).small)
                androidx.compose.foundation.layout.a.Spacer(spaceSpacer, currentComposer, 0)

                // Emit Text
                val captionStyle = MaterialThemeTypography.typography(currentComposer).h
                // Unlike the row branch, this text gets an explicit alignment value and the
                // typography's h style.
                TextKt.Text(
                    label, null, 0L, 0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
                    captionStyle, currentComposer, (changed shr 6) and 14, 0, 65022
                )

                // Close column scope
                GroupHelpers.endLayoutGroups(currentComposer, false, true, false, false)
            }
        }
    }
}
