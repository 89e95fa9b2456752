/*
 * Wraps a content lambda in a top-start box layout node, either for a lazy list item or for padded
 * content. invoke builds the box modifier according to caseIndex, runs the skip check on its
 * argument, and otherwise calls emitSlot. emitSlot starts the groups, creates or reuses the node,
 * sets measure policy, composition locals and key hash, then runs the content with the box scope.
 */
package quiz.ui.content

import app.ui2.createNamedNode
import app.ui2.invokeWithIndex
import app.ui2.setThreeFlags
import app.ui2.startGroupAndCall
import composeutil.Compose
import helpers.Ints
import kotlin.Function3
import kotlin.jvm.internal.Lambda
import layouts.BoxPolicies
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import node.NodeCallbacks
import runtime.Composer
import runtime.ComposerApi
import runtime.NodeApplier
import uicore.Alignments
import uicore.ModifierCompanion
import uicore.UiModifier

class LazyItemSlot(
    @JvmField val content: Function3<Any?, ComposerApi, Int, Unit>,
    @JvmField val changedFlags: Int,
    @JvmField val caseIndex: Int
) : Lambda<Unit>(3), Function3<Any?, ComposerApi, Int, Unit> {
    override fun invoke(o: Any?, rawComposer: ComposerApi, i: Int) {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        when (caseIndex) {
            0 -> {
                val itemScope = o as LazyItemScope
                val composer = rawComposer as Composer
                // When bits 1 to 3 of i are zero, the composer is asked whether the scope changed,
                // adding 4 if it did or 2 if not. So i = 16 with an unchanged scope gives 18, and
                // 18 and 91 is 18, so the item skips if the composer allows it. A changed scope
                // gives 20, which fails the test.
                val dirty = if ((i and 14) == 0) i or (if (composer.changed(itemScope)) 4 else 2) else i
                if ((dirty and 91) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.lazy.a.b(itemScope)
                    emitSlot(composer, modifier, changedFlags, content, boxScope)
                }
            }
            else -> {
                // Every non-zero caseIndex reads the argument as PaddingValues and builds the modifier
                // from it.
                val innerPadding = o as PaddingValues
                val composer = rawComposer as Composer
                val dirty = if ((i and 14) == 0) i or (if (composer.changed(innerPadding)) 4 else 2) else i
                if ((dirty and 91) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.a.padding(ModifierCompanion.instance, innerPadding)
                    emitSlot(composer, modifier, changedFlags, content, boxScope)
                }
            }
        }
    }

    // Emits a box node around the content, as the inlined box layout does
    private fun emitSlot(
        composer: Composer,
        modifier: UiModifier,
        flags: Int,
        content: Function3<Any?, ComposerApi, Int, Unit>,
        boxScope: Any
    ) {
        // Bits 16 to 18 of flags land at bits 10 to 12. The later shift left by 3 moves them past
        // mask 112, so nodeFlags is always 6, while contentFlags brings them down to bits 4 to 6:
        // flags 65536 gives innerFlags 1024 and contentFlags 22.
        val innerFlags = (flags shr 6) and 7168
        composer.startGroup(733328855)
        val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false, composer)
        composer.startGroup(-1323940314)
        val keyHash = Compose.currentKeyHash(composer)
        val locals = composer.currentCompositionLocalMap()
        val canvas = NodeCallbacks.constructor
        val skippableContent = androidx.compose.ui.layout.LayoutStatics.materializerOf(modifier)
        val nodeFlags = ((((innerFlags shl 3) and 112) shl 9) and 7168) or 6
        // Without a NodeApplier, invalidApplier is called and the method throws before any node is
        // started.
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
        // The key hash is written again only for a new node or when it differs from the remembered
        // value.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            startGroupAndCall(keyHash, composer, keyHash, frame)
        }
        invokeWithIndex((nodeFlags shr 3) and 112, skippableContent, createNamedNode(composer, "composer", composer), composer, 2058660585)
        val contentFlags = ((innerFlags shr 6) and 112) or 6
        // The content has to run after the node setup and before the group is closed, so that it
        // composes inside this node.
        content.invoke(boxScope, composer, contentFlags)
        composer.endGroup(false)
        setThreeFlags(composer, true, false, false)
    }
}
