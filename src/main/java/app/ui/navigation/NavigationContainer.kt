package app.ui.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarToday
import androidx.compose.material.icons.outlined.CompareArrows
import androidx.compose.material.icons.outlined.Grid4x4
import androidx.compose.material.icons.outlined.Password
import androidx.compose.material.icons.outlined.Quiz
import androidx.compose.material.icons.rounded.CalendarToday
import androidx.compose.material.icons.rounded.CompareArrows
import androidx.compose.material.icons.rounded.Grid4x4
import androidx.compose.material.icons.rounded.Password
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.rounded.Person
import androidx.compose.material.icons.rounded.Quiz
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.rememberDrawerState
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.nav.drawer.ComposableWrapperLambda
import app.nav.drawer.QuizListLambda
import app.newquiz.navigation.ComparisonQuizListScreen
import com.priritro.newquiz.R
import destinations.DailyChallengeScreenDestination
import destinations.MazeScreenDestination
import destinations.MultiChoiceQuizListScreenDestination
import destinations.WordleListScreenDestination
import destinations.SettingsScreenDestination
import destinations.ProfileScreenDestination
import navigation.NavDrawerEntry
import navigation.NavDrawerHeader
import navigation.NavDrawerItem

/** The destinations of the bar and rail, in order; the drawer shows them under a header. */
fun primaryNavItems(dailyChallengeBadge: State<Int>): List<NavDrawerItem> = listOf(
    NavDrawerItem(R.string.multi_choice_quiz, Icons.Rounded.Quiz, Icons.Outlined.Quiz, MultiChoiceQuizListScreenDestination.direction),
    NavDrawerItem(R.string.wordle, Icons.Rounded.Password, Icons.Outlined.Password, WordleListScreenDestination.direction),
    NavDrawerItem(R.string.comparison_quiz, Icons.Rounded.CompareArrows, Icons.Outlined.CompareArrows, gg.Direction(ComparisonQuizListScreen.a())),
    NavDrawerItem(
        R.string.daily_challenge, Icons.Rounded.CalendarToday, Icons.Outlined.CalendarToday,
        DailyChallengeScreenDestination.direction, dailyChallengeBadge
    )
)

/** The destinations shown only in the drawer. */
fun otherNavItems(): List<NavDrawerItem> = listOf(
    NavDrawerItem(R.string.maze, Icons.Rounded.Grid4x4, Icons.Outlined.Grid4x4, MazeScreenDestination.direction),
    NavDrawerItem(R.string.settings, Icons.Rounded.Settings, Icons.Outlined.Settings, SettingsScreenDestination.direction),
    NavDrawerItem(R.string.profile, Icons.Rounded.Person, Icons.Outlined.Person, ProfileScreenDestination.direction)
)

/** The drawer's rows: the quizzes, then the other destinations. */
fun drawerEntries(primary: List<NavDrawerItem>, other: List<NavDrawerItem>): List<NavDrawerEntry> =
    listOf<NavDrawerEntry>(NavDrawerHeader(R.string.quizzes)) + primary +
        (if (other.isEmpty()) emptyList() else listOf(NavDrawerHeader(R.string.other)) + other)

/**
 * The frame around the screens: on a compact window a modal drawer with top and bottom bars, on a
 * medium one the drawer with a navigation rail, on an expanded one the drawer's list beside the
 * content. [count] is the daily challenge's badge; the sign-in card shows while [showSignCard] is
 * set and the user is not [signedIn].
 */
@Composable
fun NavigationContainer(
    navController: NavHostController,
    windowWidthSizeClass: WindowWidthSizeClass,
    signedIn: Boolean,
    showSignCard: Boolean,
    count: Int,
    onNavigate: (String) -> Unit,
    onSignDismissClick: () -> Unit,
    content: () -> Unit
) {
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val badge = remember { mutableStateOf(count) }
    badge.value = count
    val primary = remember { primaryNavItems(badge) }
    val other = remember { otherNavItems() }
    val backStack by navController.currentBackStack.collectAsState()
    // The item of the screen shown, or of the screen it was opened from.
    val selected = backStack.asReversed().firstNotNullOfOrNull { entry ->
        (primary + other).firstOrNull { it.args.route == entry.destination.route }
    } ?: primary.first()
    val showCard = showSignCard && !signedIn
    val onSignInClick = { onNavigate(SIGN_IN_ROUTE) }
    val body = { _: Any?, _: Any?, _: Any? -> content() }
    when (windowWidthSizeClass) {
        WindowWidthSizeClass.Compact, WindowWidthSizeClass.Medium -> ComposableWrapperLambda(
            navController, drawerEntries(primary, emptyList()), drawerEntries(emptyList(), other).drop(1), selected,
            drawerState, showCard, onSignInClick, onSignDismissClick, body, 0, 0,
            if (windowWidthSizeClass == WindowWidthSizeClass.Compact) 0 else 1
        ).invoke(currentComposer, 0)
        WindowWidthSizeClass.Expanded -> QuizListLambda(
            navController, drawerEntries(primary, other), selected, showCard, onSignInClick, onSignDismissClick, body, 0
        ).invoke(currentComposer, 0)
    }
}

/** Where the drawer's sign-in card leads. */
const val SIGN_IN_ROUTE = "login_with_email_screen"
