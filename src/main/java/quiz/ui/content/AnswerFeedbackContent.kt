/*
 * Draws the feedback icon for one answered question: a correct icon with a "correct" label when
 * the step is completed and correct, otherwise a rounded close icon with an "incorrect" label.
 * invoke picks the icon and resolves the numbered string inside its own composer group. It then
 * passes both, with the captured tint color, to Icon. The close icon's vector is built on first
 * use and stored in Compose.closeIcon, so later calls reuse it.
 */
package quiz.ui.content

import androidx.compose.material3.IconKt
import animation.AnimatedVisibilityScope
import com.priritro.newquiz.R
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestionStep
import composeutil.Compose
import graphics.Colors
import graphics.SolidBrush
import helpers.Ints
import kotlin.Function3
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerApi
import uicore.ModifierCompanion
import vector.IconBuilder
import vector.VectorDefaults
import androidx.compose.ui.graphics.vector.ImageVector

class AnswerFeedbackContent(
    @JvmField val step: MultiChoiceQuestionStep,
    @JvmField val questionNumber: Int,
    @JvmField val color: Long,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(3), Function3<AnimatedVisibilityScope, ComposerApi, Int, Unit> {
    /**
     * Builds a 24 by 24 rounded cross: the straight lines run along the two diagonals meeting near
     * the centre (12, 12), and each relative curve rounds off the end of one arm.
     */
    private fun buildCloseIcon(): ImageVector {
        val builder = IconBuilder(
            "Rounded.Close",
            24.0f,
            24.0f,
            24.0f,
            24.0f,
            0L,
            0,
            false,
            224
        )
        val defaultNodes = VectorDefaults.defaultNodes
        val fill = SolidBrush(Colors.defaultFill)
        val path = com.google.android.gms.measurement.internal.a.w(1, 18.3f, 5.71f).apply {
            relativeCurve(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            lineTo(12.0f, 10.59f)
            lineTo(7.11f, 5.7f)
            relativeCurve(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            relativeCurve(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            lineTo(10.59f, 12.0f)
            lineTo(5.7f, 16.89f)
            relativeCurve(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            relativeCurve(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            lineTo(12.0f, 13.41f)
            relativeLine(4.89f, 4.89f)
            relativeCurve(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            relativeCurve(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            lineTo(13.41f, 12.0f)
            relativeLine(4.89f, -4.89f)
            relativeCurve(0.38f, -0.38f, 0.38f, -1.02f, 0.0f, -1.4f)
            close()
        }
        // Only the finished node list of the path is added, filled with a solid brush of
        // Colors.defaultFill, before the vector is built.
        IconBuilder.addPath(builder, path.nodes, fill)
        return builder.build()
    }

    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, rawComposer: ComposerApi, flags: Int) {
        // Any step that is not a completed and correct step, including a completed wrong one, gets
        // the close icon and the incorrect text.
        val isCorrect = step is MultiChoiceQuestionStep.Completed && step.correct
        // The close icon is built once and cached
        val icon = if (isCorrect) Compose.correctIcon() else Compose.closeIcon ?: buildCloseIcon().also { Compose.closeIcon = it }
        val composer = rawComposer as Composer
        // Each branch reads its string inside a separately keyed group, so switching between
        // correct and incorrect on recomposition does not reuse the other branch's slots.
        val s = if (isCorrect) {
            composer.startGroup(-346673039)
            val text = Ints.formattedString(R.string.question_n_correct, arrayOf(questionNumber), composer)
            composer.endGroup(false)
            text
        } else {
            composer.startGroup(-346672923)
            val text = Ints.formattedString(R.string.question_n_incorrect, arrayOf(questionNumber), composer)
            composer.endGroup(false)
            text
        }
        IconKt.Icon(
            icon,
            s,
            androidx.compose.foundation.layout.SizeKt.size(ModifierCompanion.instance, 25f),
            color,
            rawComposer,
            (changedFlags shr 3) and 7168 or 384,
            0
        )
    }
}
