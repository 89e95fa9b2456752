/*
 * Starts the app. It creates the app-wide component and the main view model, and installs a
 * fallback that supplies screen view models and shared services by type. It then restores
 * navigation state and sets the Compose content. The content collects sign-in state from the auth
 * repository, and the sign-in card flag and daily challenge count from the main view model, so it
 * recomposes when those flows change. Navigation state is saved under NAV_STATE and restored on
 * re-creation.
 */
package com.priritro.newquiz

import analytics.AnalyticsHelper
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.createNavController
import app.theme.ThemeScheme
import auth.AuthRepository
import app.ui.helpers.MainNavigation
import app.viewmodel.SingletonComponentImpl
import app.viewmodel.ViewModelComponentImpl
import app.viewmodel.ViewModelFactory
import com.priritro.newquiz.ui.main.MainViewModel
import config.ConfigService
import kotlin.reflect.KClass

/** The app's one activity: builds the dependencies and shows the main navigation. */
class MainActivity : ComponentActivity() {
    /**
     * lateinit: set in onCreate before the content is set, and read again in onSaveInstanceState.
     */
    internal lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = SingletonComponentImpl(applicationContext)
        // The main view model is built with id 4, its VIEW_MODEL_IDS entry, and a fresh
        // SavedStateHandle instead of a back stack entry's.
        val mainViewModel = viewModel(MainViewModel::class.java.name) {
            ViewModelFactory(component, ViewModelComponentImpl(component, SavedStateHandle()), 4).get() as MainViewModel
        }
        // A screen's view model is made once per back stack entry, with the entry's arguments; the
        // analytics helper and the remote settings are the app's ones.
        fg.DestinationScopeImpl.fallback = { kind, entry ->
            VIEW_MODEL_IDS[kind]?.let { id ->
                entry.viewModels.getOrPut(kind.java.name) {
                    // getOrPut keys on the class name, so a second request for the same kind on
                    // the same entry returns the first instance. Kinds missing from VIEW_MODEL_IDS
                    // fall through to the analytics helper, then the config service, and any other
                    // kind yields null.
                    ViewModelFactory(component, ViewModelComponentImpl(component, entry.savedStateHandle), id).get()
                }
            } ?: component.analyticsHelperProvider.get().takeIf { kind == AnalyticsHelper::class }
                ?: component.configServiceProvider.get().takeIf { kind == ConfigService::class }
        }
        // The controller must exist before restoreState; on a first launch there is no saved
        // bundle, so the restore is skipped.
        navController = createNavController(this)
        savedInstanceState?.getBundle(NAV_STATE)?.let(navController::restoreState)
        // Computed once in onCreate from the configuration's width in dp; the content does not
        // follow later width changes on its own.
        val windowSizeClass = WindowSizeClass.calculateFromWidth(resources.configuration.screenWidthDp)
        val authRepository = component.authRepositoryProvider.get() as AuthRepository
        setContent {
            MaterialTheme(typography = ThemeScheme.scheme) {
                // signedIn is true whenever the auth repository's current user is non-null.
                MainNavigation(
                    navController = navController,
                    windowSizeClass = windowSizeClass,
                    signedIn = authRepository.currentUser.collectAsState().value != null,
                    showSignCard = mainViewModel.showSignCard.collectAsState().value,
                    count = mainViewModel.dailyChallengeTaskCount.collectAsState().value,
                    onSignDismissClick = mainViewModel::dismissSignCard
                )
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // saveState can return null; then nothing is stored, and the next onCreate restores
        // nothing.
        navController.saveState()?.let { outState.putBundle(NAV_STATE, it) }
    }

    companion object {
        /**
         * The bundle key shared by the save and the restore of navigation state.
         */
        private const val NAV_STATE = "navigation"

        /** The ViewModelFactory id of each screen view model. */
        val VIEW_MODEL_IDS: Map<KClass<out ViewModel>, Int> = mapOf(
            com.priritro.newquiz.comparison_quiz.list.ComparisonQuizListScreenViewModel::class to 0,
            com.priritro.newquiz.comparison_quiz.ui.ComparisonQuizViewModel::class to 1,
            com.priritro.newquiz.daily_challenge.DailyChallengeScreenViewModel::class to 2,
            com.priritro.newquiz.online_services.ui.login.login_with_email.LoginWithEmailViewModel::class to 3,
            MainViewModel::class to 4,
            com.priritro.newquiz.maze_quiz.MazeScreenViewModel::class to 5,
            com.priritro.newquiz.multi_choice_quiz.list.MultiChoiceQuizListScreenViewModel::class to 6,
            com.priritro.newquiz.online_services.ui.profile.ProfileViewModel::class to 7,
            com.priritro.newquiz.multi_choice_quiz.QuizScreenViewModel::class to 8,
            com.priritro.newquiz.multi_choice_quiz.saved_questions.SavedMultiChoiceQuestionsViewModel::class to 9,
            com.priritro.newquiz.settings_presentation.SettingsViewModel::class to 10,
            com.priritro.newquiz.wordle.list.WordleListScreenViewModel::class to 11,
            com.priritro.newquiz.wordle.WordleScreenViewModel::class to 12
        )
    }
}
