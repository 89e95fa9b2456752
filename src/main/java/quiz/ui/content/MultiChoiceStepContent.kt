/*
 * Captures the arguments of a Change.stepItem call and replays them on each invoke: the step, its
 * index, whether to show the answer and the onNext callback. changedFlags gets bit 0 set and
 * passes through updateChangedFlags, while defaultFlags is passed as is.
 */
package quiz.ui.content

import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestionStep
import kotlin.Function0
import kotlin.Function2
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import runtime.ComposerApi
import runtimeutil.ComposeRuntimeKt
import uicore.UiModifier

class MultiChoiceStepContent(
    @JvmField val modifier: UiModifier,
    @JvmField val step: MultiChoiceQuestionStep,
    @JvmField val stepIndex: Int,
    @JvmField val showAnswer: Boolean,
    @JvmField val onNext: Function0<Unit>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), Function2<ComposerApi, Int, Unit> {
    override fun invoke(rawComposer: ComposerApi, flags: Int) {
        Change.stepItem(
            modifier,
            step,
            stepIndex,
            showAnswer,
            onNext,
            rawComposer,
            ComposeRuntimeKt.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
