package app.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.nav.drawer.NavigationBarItemContent
import app.nav.drawer.QuizContentLambda
import app.nav.drawer.QuizScreenLambda
import app.nav.drawer.QuizTitleLambda
import com.priritro.newquiz.R
import kotlinx.coroutines.launch
import navigation.NavDrawerItem

/**
 * The app's frames around the screen content: a modal drawer over the compact (bottom bar) or
 * medium (navigation rail) scaffold, and the plain scaffold of the expanded layout.
 */
object QuizScreens {
    /**
     * The modal drawer of the compact layout around the scaffold with top and bottom bars.
     * [showSignCard] shows the sign-in card in the drawer; [onSignInClick] and [onDismiss] are its
     * actions.
     */
    @JvmStatic
    fun quizDrawer(
        navController: q4.NavController, items: List<*>, extraItems: List<*>, selected: NavDrawerItem, drawerState: DrawerState,
        showSignCard: Boolean, onSignInClick: Function0<*>?, onDismiss: Function0<*>?, content: Function3<*, *, *, *>?,
        composer: Composer, changed: Int, defaults: Int
    ) = frame(navController, items, extraItems, selected, drawerState, showSignCard, onSignInClick, onDismiss, content, compact = true)

    /** The modal drawer of the medium layout around the navigation rail and scaffold. */
    @JvmStatic
    fun quizRailDrawer(
        navController: q4.NavController, items: List<*>, extraItems: List<*>, selected: NavDrawerItem, drawerState: DrawerState,
        showSignCard: Boolean, onSignInClick: Function0<*>?, onDismiss: Function0<*>?, content: Function3<*, *, *, *>?,
        composer: Composer, changed: Int, defaults: Int
    ) = frame(navController, items, extraItems, selected, drawerState, showSignCard, onSignInClick, onDismiss, content, compact = false)

    @Suppress("UNCHECKED_CAST")
    private fun frame(
        navController: q4.NavController, items: List<*>, extraItems: List<*>, selected: NavDrawerItem, drawerState: DrawerState,
        showSignCard: Boolean, onSignInClick: Function0<*>?, onDismiss: Function0<*>?, content: Function3<*, *, *, *>?,
        compact: Boolean
    ) {
        val scope = rememberCoroutineScope()
        val behavior = TopAppBarDefaults.pinnedScrollBehavior()
        val title = stringResource(selected.labelRes)
        val barItems = items.filterIsInstance<NavDrawerItem>()
        // Signing in leaves the drawer, as picking a destination does.
        val signIn = {
            scope.launch { drawerState.close() }
            onSignInClick?.invoke()
        }
        ModalNavigationDrawer(
            drawerState = drawerState,
            drawerContent = {
                ModalDrawerSheet {
                    NavigationBarItemContent(
                        (items + extraItems) as List<NavDrawerItem>, selected, showSignCard,
                        (onDismiss ?: {}) as () -> Unit, { signIn() },
                        0, scope, navController, drawerState, 0
                    ).renderContent()
                }
            }
        ) {
            val body = content ?: { _: Any?, _: Any?, _: Any? -> }
            val layout = if (compact) {
                QuizScreenLambda(behavior, body, 0, title, scope, drawerState, barItems, selected, navController)
            } else {
                QuizScreenLambda(behavior, body, 0, scope, drawerState, barItems, selected, navController, title)
            }
            layout.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** The scaffold of the expanded layout: the title bar over the content. */
    @JvmStatic
    fun quizContent(modifier: androidx.compose.ui.Modifier, enabled: Boolean, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val title = composer.consume(ExpandedTitle)
        androidx.compose.material3.ScaffoldKt.Scaffold(
            modifier, QuizTitleLambda(TopAppBarDefaults.pinnedScrollBehavior(), title, 0), null, null, null, 0, 0L, 0L,
            null, content, composer, 0, 0
        )
    }

    /** The title of the expanded layout's bar. */
    val ExpandedTitle = androidx.compose.runtime.staticCompositionLocalOf { "" }
}

/** The expanded layout: the drawer's list always shown beside the content. */
object QuizListScreens {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun quizList(
        navController: q4.NavController, items: List<*>, selected: NavDrawerItem, showSignCard: Boolean, onSignInClick: Function0<*>,
        onDismiss: Function0<*>, content: Function3<*, *, *, *>, composer: Composer, changed: Int
    ) {
        val scope = rememberCoroutineScope()
        val drawerState = androidx.compose.material3.rememberDrawerState(androidx.compose.material3.DrawerValue.Open)
        Row(modifier = Modifier.fillMaxSize()) {
            NavigationBarItemContent(
                items as List<NavDrawerItem>, selected, showSignCard, onDismiss as () -> Unit, onSignInClick as () -> Unit,
                0, scope, navController, drawerState, 1
            ).renderContent()
            Box(modifier = Modifier.fillMaxSize()) {
                androidx.compose.runtime.CompositionLocalProvider(QuizScreens.ExpandedTitle provides stringResource(selected.labelRes)) {
                    QuizContentLambda(Modifier, true, content, 0, 0).invoke(composer, 0)
                }
            }
        }
    }
}
