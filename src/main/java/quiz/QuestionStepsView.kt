package quiz

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** The row of question steps of a multi-choice quiz, each shown by its number (bit 1 of [defaults] defaults the modifier). */
fun QuestionStepsView(modifier: Modifier?, steps: List<*>, flag: Boolean, onClick: Function1<*, *>?, composer: Any?, changed: Int, defaults: Int) {
    Row(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) {
        for (index in steps.indices) Text((index + 1).toString())
    }
}
