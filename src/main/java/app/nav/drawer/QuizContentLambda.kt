/*
 * Wraps QuizScreens.quizContent as a restart lambda. It replays the stored modifier, enabled flag,
 * content and defaults with the given composer, passing the stored changed with its low bit set
 * through updateChangedFlags.
 */
package app.nav.drawer

import app.screen.QuizScreens
import d0.MergedStatics
import kotlin.jvm.internal.Lambda

class QuizContentLambda(
    val modifier: androidx.compose.ui.Modifier,
    val enabled: Boolean,
    val content: Function3<*, *, *, *>,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<o0.Composer, Int, Unit> {
    override fun invoke(p1: o0.Composer, p2: Int) { QuizScreens.quizContent(
        modifier,
        enabled,
        content,
        p1,
        MergedStatics.updateChangedFlags(changed or 1),
        defaults
    ) }
}
