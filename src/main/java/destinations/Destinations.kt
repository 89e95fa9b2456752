/*
 * Declares the app's argument-free screen destinations. Each object passes one fixed route string
 * to DirectionDestination, which returns it from both a() and e(), keeps b() and arguments empty,
 * and ignores the bundle in d(). In each object's composable f(), the scope is cast to
 * fg.DestinationScopeImpl, and the view model's class is passed to d().e. The result is cast to
 * the concrete view model and handed to the screen composable. ScreenDestination aliases the quiz
 * list destination.
 */
package destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.compose.ComposeContentLambda
import com.priritro.newquiz.R
import com.priritro.newquiz.settings_presentation.SettingsScreen
import com.priritro.newquiz.settings_presentation.SettingsViewModel
import com.priritro.newquiz.ui.main.MainViewModel
import com.priritro.newquiz.online_services.ui.login.login_with_email.LoginWithEmailScreen
import com.priritro.newquiz.online_services.ui.login.login_with_email.LoginWithEmailViewModel
import com.priritro.newquiz.online_services.ui.profile.ProfileViewModel
import com.priritro.newquiz.multi_choice_quiz.list.MultiChoiceQuizListScreen
import com.priritro.newquiz.multi_choice_quiz.list.MultiChoiceQuizListScreenViewModel

/** The app's destinations without arguments: route and base route are the same. */
abstract class DirectionDestination(private val route: String) : gg.DirectionDestinationSpec {
    override fun a(): String = route
    override fun b(): List<Any?> = emptyList()
    override fun c() {}
    /**
     * Nothing is read from the bundle, and a null bundle is accepted the same way.
     */
    override fun d(bundle: Bundle?) = Unit
    override fun e(): String = route
    override val arguments: List<q4.NamedNavArgument> get() = emptyList()

    /** Navigates here. */
    val direction: gg.Direction get() = gg.Direction(route)
}

/** The start screen: the multi-choice quiz categories. */
object MultiChoiceQuizListScreenDestination : DirectionDestination("multi_choice_quiz_list_screen") {
    @Composable
    override fun fg.DestinationScope<Unit>.f() {
        // The cast throws ClassCastException if the scope is another implementation. scope.f()
        // goes to the screen unchanged as its second argument.
        val scope = this as fg.DestinationScopeImpl<*>
        MultiChoiceQuizListScreen(scope.d().e(MultiChoiceQuizListScreenViewModel::class) as MultiChoiceQuizListScreenViewModel, scope.f())
    }
}

/** The settings screen. */
object SettingsScreenDestination : DirectionDestination("settings_screen") {
    @Composable
    override fun fg.DestinationScope<Unit>.f() {
        // Both view models come from the one d() result held in models. Each is cast to its
        // concrete type, and a mismatch throws.
        val models = (this as fg.DestinationScopeImpl<*>).d()
        SettingsScreen(
            models.e(SettingsViewModel::class) as SettingsViewModel,
            models.e(MainViewModel::class) as MainViewModel
        )
    }
}

/** Sign-in with an email address. */
object LoginWithEmailScreenDestination : DirectionDestination("login_with_email_screen") {
    @Composable
    override fun fg.DestinationScope<Unit>.f() {
        // Generics are erased, so casting to DestinationScopeImpl<Unit> checks the same runtime
        // type as the <*> casts elsewhere.
        LoginWithEmailScreen((this as fg.DestinationScopeImpl<Unit>).d().e(LoginWithEmailViewModel::class) as LoginWithEmailViewModel)
    }
}

/** The signed-in user's profile. */
object ProfileScreenDestination : DirectionDestination("profile_screen") {
    @Composable
    override fun fg.DestinationScope<Unit>.f() {
        // Unlike the other destinations, the result is not cast here. It goes straight into
        // ComposeContentLambda, which is invoked with the current composer and 0.
        val viewModel = (this as fg.DestinationScopeImpl<Unit>).d().e(ProfileViewModel::class)
        ComposeContentLambda(0, 0, 1, viewModel).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

/** The app's main screen, reached from the bars' home action. */
typealias ScreenDestination = MultiChoiceQuizListScreenDestination
