/*
 * Composes the steps entry of a lazy list: it pads the item scope's modifier by verticalPadding,
 * places a top-start box layout node, and runs itemContent inside it. The node setup keeps a fixed
 * order: groups, node creation or reuse, measure policy, composition locals, key hash, then the
 * content.
 */
package quiz.ui.content

import app.ui2.createNamedNode
import app.ui2.invokeWithIndex
import app.ui2.setFourFlags
import app.ui2.startGroupAndCall
import composeutil.Compose
import helpers.Ints
import kotlin.Function3
import kotlin.jvm.internal.Lambda
import layouts.BoxPolicies
import androidx.compose.foundation.lazy.LazyItemScope
import node.NodeCallbacks
import runtime.Composer
import runtime.ComposerApi
import runtime.NodeApplier
import uicore.Alignments

class StepsLazyItem(
    @JvmField val verticalPadding: Float,
    @JvmField val itemContent: Function3<Any?, ComposerApi, Int, Unit>,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(3), Function3<LazyItemScope, ComposerApi, Int, Unit> {
    override fun invoke(scope: LazyItemScope, rawComposer: ComposerApi, flags: Int) {
        val composer = rawComposer as Composer
        // Skip when the item scope is unchanged and the composer allows skipping
        val dirty = if ((flags and 14) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
        if ((dirty and 91) == 18 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.a.padding(androidx.compose.foundation.lazy.a.b(scope), 0.0f, verticalPadding, 1)
            // Bits 7 to 9 of changedFlags move to bits 10 to 12. nodeFlags then always equals 6,
            // and contentFlags brings these bits down to bits 4 to 6, so changedFlags 128 gives
            // innerFlags 1024 and contentFlags 22.
            val innerFlags = (changedFlags shl 3) and 7168
            composer.startGroup(733328855)
            val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false, composer)
            composer.startGroup(-1323940314)
            val keyHash = Compose.currentKeyHash(composer)
            val locals = composer.currentCompositionLocalMap()
            val canvas = NodeCallbacks.constructor
            val skippableContent = androidx.compose.ui.layout.LayoutStatics.materializerOf(modifier)
            val nodeFlags = ((((innerFlags shl 3) and 112) shl 9) and 7168) or 6
            // Without a NodeApplier, invalidApplier is called and the method throws before
            // startNode.
            if (composer.applier !is NodeApplier) {
                Compose.invalidApplier()
                throw NullPointerException()
            }
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(canvas)
            } else {
                composer.useNode()
            }
            Ints.set(composer, measurePolicy, NodeCallbacks.setMeasurePolicy)
            Ints.set(composer, locals, NodeCallbacks.setLocalMap)
            val frame = NodeCallbacks.setCompositeKeyHash
            // The key hash is set again only for a newly inserted node or when it no longer
            // matches the remembered value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                startGroupAndCall(keyHash, composer, keyHash, frame)
            }
            invokeWithIndex((nodeFlags shr 3) and 112, skippableContent, createNamedNode(composer, "composer", composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val contentFlags = ((innerFlags shr 6) and 112) or 6
            // itemContent receives the box scope, not the lazy item scope that invoke was given.
            itemContent.invoke(boxScope, composer, contentFlags)
            setFourFlags(composer, false, true, false, false)
        }
    }
}
