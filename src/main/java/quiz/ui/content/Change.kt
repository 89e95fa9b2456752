package quiz.ui.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.compose.MultiChoiceStepLambda
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestionStep

/** The multi-choice quiz screen's question steps and answer cards. */
object Change {
    /**
     * One step of the steps header: the question's number, or once it is answered whether the answer was right, in
     * its colour when [showAnswer] is set. [onNext] runs when the step is clicked.
     */
    @JvmStatic
    fun stepItem(
        modifier: Modifier?, step: MultiChoiceQuestionStep, stepIndex: Int, showAnswer: Boolean, onNext: () -> Unit,
        composer: Composer, changed: Int, default: Int
    ) {
        composer.startRestartGroup(-1250434620)
        val colors = MaterialTheme.colorScheme
        val color = when {
            step is MultiChoiceQuestionStep.Completed && showAnswer -> if (step.correct) colors.primary else colors.error
            step is MultiChoiceQuestionStep.Current -> colors.primary
            else -> colors.onSurfaceVariant
        }
        Surface(onClick = onNext, modifier = modifier ?: Modifier, shape = CircleShape) {
            MultiChoiceStepLambda(step, stepIndex + 1, color.value, 0).invoke(composer, 0)
        }
        composer.endRestartGroup()?.updateScope { c, _ ->
            MultiChoiceStepContent(modifier ?: Modifier, step, stepIndex, showAnswer, onNext, changed, default)(c, 0)
        }
    }

    /** The answer at [optionIndex] of the step's question, in the given colours; [onClick] chooses it. */
    @JvmStatic
    fun stepCard(
        modifier: Modifier?, step: MultiChoiceQuestionStep, optionIndex: Int, containerColor: Long, contentColor: Long,
        selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int
    ) {
        composer.startRestartGroup(1565442315)
        Surface(
            selected = selected, onClick = onClick, modifier = (modifier ?: Modifier).fillMaxWidth(),
            shape = MaterialTheme.shapes.medium, color = Color(containerColor)
        ) {
            Text(text = step.question.answers[optionIndex], color = Color(contentColor))
        }
        composer.endRestartGroup()?.updateScope { c, _ ->
            MultiChoiceOptionContent(modifier ?: Modifier, step, optionIndex, containerColor, contentColor, selected, onClick, changed, default)(c, 0)
        }
    }
}
