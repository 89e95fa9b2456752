/*
 * Draws either a step indicator or the body of a multiple-choice question step, chosen by kind,
 * which each constructor fixes. Kind 0 passes a modifier and animationId to
 * CommonComposables.stepIndicator. Kind 1 builds a box node inline and places two animated
 * sections in it. Completed-step content is shown only when the step is Completed, and progress
 * content is shown in every other case. The progress style depends on whether score reaches 100.
 */
package app.ui.compose

import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestionStep
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import layouts.LayoutHelpers
import nodes.NodeOps
import progress.ProgressStepContent
import quiz.CompletedStepContent
import runtime.NodeApplier
import runtime.UiComposer
import runtime.UiComposerImpl
import scopes.BoxLayout
import support.ComposeSupport
import text.TextAppearance
import transitions.Transitions
import ui.Alignments
import ui.ModifierRoot
import ui.UiModifier
import uiutil.UiUtils

class MultiChoiceStepLambda : Lambda<Unit>, kotlin.jvm.functions.Function2<UiComposer?, Int, Unit> {
    /**
     * This is 0 for the modifier constructor and 1 for the step constructor, and content branches
     * on it.
     */
    val kind: Int
    /**
     * Holds a UiModifier in kind 0, and a MultiChoiceQuestionStep or null in kind 1.
     */
    val input: Any?
    val score: Int
    val animationId: Long
    val flags: Int

    constructor(step: MultiChoiceQuestionStep?, score: Int, animationId: Long, flags: Int) : super(2) {
        this.kind = 1
        this.input = step
        this.score = score
        this.animationId = animationId
        this.flags = flags
    }

    /**
     * Takes animationId before score, the reverse of the step constructor's order.
     */
    constructor(modifier: UiModifier?, animationId: Long, score: Int, flags: Int) : super(2) {
        this.kind = 0
        this.input = modifier
        this.animationId = animationId
        this.score = score
        this.flags = flags
    }

    fun content(composer: UiComposer?, changed: Int) {
        val input = this.input
        when (kind) {
            // In this kind the score field, with bit 0 set, goes through updateChangedFlags, and
            // flags is passed as the last argument.
            0 -> CommonComposables.stepIndicator(
                input as UiModifier?,
                animationId,
                composer,
                ComposeHelpers.updateChangedFlags(score or 1),
                flags,
            )
            else -> {
                // The whole body is skipped when the changed bits masked with 0xb equal 2 and the
                // composer is skipping.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as UiComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val alignment = Alignments.boxAlignment
                val modifier = androidx.compose.foundation.layout.SizeKt.d(ModifierRoot.instance)
                val step = input as MultiChoiceQuestionStep?
                val composerImpl = composer as UiComposerImpl
                composerImpl.startReplaceableGroup(733328855)
                val policy = BoxLayout.measurePolicy(alignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = ComposeSupport.compositeKeyHash(composerImpl)
                val locals = composerImpl.currentCompositionLocalMap()
                val create = NodeOps.constructor
                val modifierContent = androidx.compose.ui.layout.LayoutStatics.materializerOf(modifier)
                // Creating a node needs a NodeApplier; any other applier ends in invalidApplier
                // followed by a thrown NullPointerException.
                if (composerImpl.applier !is NodeApplier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // A fresh node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                UiUtils.updateNode(composerImpl, policy, NodeOps.setMeasurePolicy)
                UiUtils.updateNode(composerImpl, locals, NodeOps.setLocalMap)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is written only when the node is new or when it differs from the
                // remembered value, which avoids repeated updates.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    LayoutHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                LayoutHelpers.materializeModifier(
                    0,
                    modifierContent,
                    LayoutHelpers.skippableUpdate(composerImpl, "composer", composerImpl),
                    composerImpl,
                    2058660585,
                )
                // Both sections are driven by this one flag and its negation, so exactly one of
                // them is targeted as visible at a time.
                val completed = step is MultiChoiceQuestionStep.Completed
                ComposeHelpers.animatedVisibility(
                    completed, null, Transitions.enter(null, 0.0f, 7), Transitions.exit(), null,
                    ComposeSupport.composableLambda(composerImpl, 890897989, CompletedStepContent(step, score, animationId, flags)),
                    composerImpl, 200064, 18,
                )
                val style: TextAppearance
                // A score of 100 or more picks Typography.k, and lower scores such as 99 pick
                // Typography.g. Each lookup sits in its own replaceable group, so the two branches
                // keep separate slots.
                if (score >= 100) {
                    composerImpl.startReplaceableGroup(-1244189722)
                    style = (composerImpl.consume(TypographyKt.LocalTypography) as Typography).k
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startReplaceableGroup(-1244189624)
                    style = (composerImpl.consume(TypographyKt.LocalTypography) as Typography).g
                    composerImpl.endGroup(false)
                }
                ComposeHelpers.animatedVisibility(
                    !completed, null, Transitions.enter(null, 0.0f, 7), Transitions.exit(), null,
                    ComposeSupport.composableLambda(composerImpl, -1320965202, ProgressStepContent(score, animationId, style, flags)),
                    composerImpl, 200064, 18,
                )
                // Called last, after both sections, so both are emitted as children of the box
                // node.
                LayoutHelpers.endNode(composerImpl, false, true, false, false)
            }
        }
    }

    override fun invoke(composer: UiComposer?, changed: Int) {
        content(composer, changed)
    }
}
