/*
 * Keeps every argument of one Change.stepCard call so the option card can be composed again later.
 * invoke passes the arguments on unchanged. The only exception is changedFlags, which gets bit 0
 * set and goes through updateChangedFlags before it is handed on with defaultFlags.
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

class MultiChoiceOptionContent(
    @JvmField val modifier: UiModifier,
    @JvmField val step: MultiChoiceQuestionStep,
    @JvmField val optionIndex: Int,
    @JvmField val containerColor: Long,
    @JvmField val contentColor: Long,
    @JvmField val selected: Boolean,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Unit>(2), Function2<ComposerApi, Int, Unit> {
    override fun invoke(rawComposer: ComposerApi, flags: Int) {
        Change.stepCard(
            modifier,
            step,
            optionIndex,
            containerColor,
            contentColor,
            selected,
            onClick,
            rawComposer,
            ComposeRuntimeKt.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
