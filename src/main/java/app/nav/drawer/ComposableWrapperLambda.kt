/*
 * Captures the arguments of a drawer composable so it can be re-run as a Compose restart lambda.
 * invoke hands the composer to render, which calls QuizScreens.quizDrawer or
 * gi.ComposeAppStatics.u depending on type.
 */
package app.nav.drawer

import androidx.compose.material3.DrawerState
import app.screen.QuizScreens
import d0.MergedStatics
import kotlin.jvm.internal.Lambda
import q4.NavController

/**
 * Forwards its stored arguments unchanged. Type 0 calls QuizScreens.quizDrawer and any other type
 * calls gi.ComposeAppStatics.u.
 */
class ComposableWrapperLambda(
    val navController: NavController,
    val items: List<*>,
    val extraItems: List<*>,
    val selected: navigation.NavDrawerItem,
    val drawerState: DrawerState,
    val showSignCard: Boolean,
    val onSignInClick: Function0<*>?,
    val onDismiss: Function0<*>?,
    val content: Function3<*, *, *, *>?,
    val changed: Int,
    val defaults: Int,
    val type: Int
) : Lambda<Unit>(2), Function2<o0.Composer, Int, Unit> {
    /**
     * The flags sent on to the target are built from the stored changed field, not from p2.
     */
    override fun invoke(p1: o0.Composer, p2: Int) { render(p1, p2) }

    /**
     * changed has its low bit forced on before MergedStatics.Z, so 6 becomes 7. defaults is passed through
     * as stored.
     */
    fun render(composer: o0.Composer, changed: Int) {
        // Only type 0 reaches QuizScreens.quizDrawer. Every other value, negatives included, goes
        // to gi.ComposeAppStatics.u with the same twelve arguments in the same order. A stored
        // changed of 0 reaches either target as updateChangedFlags(1).
        when (type) {
            0 -> QuizScreens.quizDrawer(
                navController,
                items,
                extraItems,
                selected,
                drawerState,
                showSignCard,
                onSignInClick,
                onDismiss,
                content,
                composer,
                MergedStatics.updateChangedFlags(this.changed or 1),
                defaults
            )
            else -> gi.ComposeAppStatics.u(
                navController,
                items,
                extraItems,
                selected,
                drawerState,
                showSignCard,
                onSignInClick,
                onDismiss,
                content,
                composer,
                MergedStatics.updateChangedFlags(this.changed or 1),
                defaults
            )
        }
    }
}
