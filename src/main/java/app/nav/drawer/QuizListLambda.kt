/*
 * Re-invokes QuizListScreens.quizList with the captured controller, items, selected entry,
 * sign-card flag, callbacks and content. Flags come from the stored changed with bit 0 set, so a
 * stored 4 becomes 5 before updateChangedFlags.
 */
package app.nav.drawer

import app.screen.QuizListScreens
import d0.MergedStatics
import kotlin.jvm.internal.Lambda
import q4.NavController

class QuizListLambda(
    val navController: NavController,
    val items: List<*>,
    val selected: navigation.NavDrawerItem,
    val showSignCard: Boolean,
    val onSignInClick: Function0<*>,
    val onDismiss: Function0<*>,
    val content: Function3<*, *, *, *>,
    val changed: Int
) : Lambda<Unit>(2), Function2<o0.Composer, Int, Unit> {

    override fun invoke(p1: o0.Composer, p2: Int) { QuizListScreens.quizList(
            navController, items, selected,
            showSignCard, onSignInClick, onDismiss,
            content, p1,
            MergedStatics.updateChangedFlags(changed or 1)
        ) }
}
