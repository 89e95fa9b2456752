/*
 * Wraps ComparisonQuizItemCard for two uses. itemCard takes explicit Composer and bit-mask
 * arguments, swaps in defaults, and draws one card inside a restart group. Cards places a
 * question's two items in a column or a row, and each card sends its own item back through
 * onAnswerClick.
 */
package comparisonui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.comparison.HelperValueState
import app.ui.helpers.ComparisonQuizItemCard
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizItem

object ComparisonCards {
    /**
     * ComparisonQuizItemCard in its compiled form: bit 1 of [defaults] leaves the modifier at its
     * default, bit 16 the helper value state.
     */
    @JvmStatic
    fun itemCard(
        modifier: Modifier?,
        category: ComparisonQuizCategory,
        item: ComparisonQuizItem,
        helperContentAlignment: Alignment,
        helperValueState: HelperValueState?,
        onClick: () -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The group opened here must be closed by endRestartGroup below, so nothing between the
        // two calls may return early.
        composer.startRestartGroup(-1)
        // A null modifier is handled like the default bit and gives a plain Modifier, and a null
        // helper value state likewise gives HIDDEN.
        ComparisonQuizItemCard(
            modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
            category = category,
            item = item,
            helperContentAlignment = helperContentAlignment,
            helperValueState = if (defaults and 16 != 0 || helperValueState == null) HelperValueState.HIDDEN else helperValueState,
            onClick = { onClick() }
        )
        composer.endRestartGroup()
    }

    /**
     * The two items of a question: the first shows its value, the second hides it until it is
     * picked. Side by side unless [vertical].
     */
    @Composable
    fun Cards(
        category: ComparisonQuizCategory,
        question: Pair<ComparisonQuizItem, ComparisonQuizItem>,
        vertical: Boolean,
        onAnswerClick: (ComparisonQuizItem) -> Unit
    ) {
        // Both cards sit in one lambda so the same pair can go into either a Column or a Row. The
        // helper content of each card faces the other card: bottom and top when stacked, end and
        // start when side by side.
        val cards = {
            ComparisonQuizItemCard(
                modifier = Modifier.fillMaxSize(0.5f),
                category = category,
                item = question.first,
                helperContentAlignment = if (vertical) Alignment.BottomCenter else Alignment.CenterEnd,
                helperValueState = HelperValueState.NORMAL,
                onClick = { onAnswerClick(question.first) }
            )
            ComparisonQuizItemCard(
                modifier = Modifier.fillMaxSize(),
                category = category,
                item = question.second,
                helperContentAlignment = if (vertical) Alignment.TopCenter else Alignment.CenterStart,
                onClick = { onAnswerClick(question.second) }
            )
        }
        if (vertical) Column { cards() } else Row { cards() }
    }
}
