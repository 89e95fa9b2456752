/*
 * Builds the app's screen view models by number. Each factory instance is fixed to one provider id
 * at construction. Every get call fetches that id's dependencies from provider fields on the two
 * injected components, casts each to the parameter type, and calls the matching constructor. The
 * component field supplies most repositories and services. The module supplies savedStateHandle
 * and, for ids 1 and 8, its own singletonComponent, from which a helper object is assembled before
 * the view model. Ids 0 to 12 are handled, and any other id throws AssertionError.
 */
package app.viewmodel

import androidx.emoji2.text.y_2

import com.priritro.newquiz.comparison_quiz.list.ComparisonQuizListScreenViewModel
import com.priritro.newquiz.comparison_quiz.ui.ComparisonQuizViewModel
import com.priritro.newquiz.daily_challenge.DailyChallengeScreenViewModel
import com.priritro.newquiz.maze_quiz.MazeScreenViewModel
import com.priritro.newquiz.multi_choice_quiz.QuizScreenViewModel
import com.priritro.newquiz.multi_choice_quiz.list.MultiChoiceQuizListScreenViewModel
import com.priritro.newquiz.multi_choice_quiz.saved_questions.SavedMultiChoiceQuestionsViewModel
import com.priritro.newquiz.online_services.ui.login.login_with_email.LoginWithEmailViewModel
import com.priritro.newquiz.online_services.ui.profile.ProfileViewModel
import com.priritro.newquiz.settings_presentation.SettingsViewModel
import com.priritro.newquiz.ui.main.MainViewModel
import com.priritro.newquiz.wordle.WordleScreenViewModel
import com.priritro.newquiz.wordle.list.WordleListScreenViewModel

import i5.WorkManager

import analytics.AnalyticsHelper
import auth.AuthRepository
import categories.CategoryRepository
import comparison.ComparisonQuizRepository
import comparisoncore.ComparisonQuizCore
import config.ConfigService
import daily.DailyChallengeRepository
import datastore.SettingsDataStore
import maze.MazeRepository
import network.NetworkStatusTracker
import profile.UserProfileRepository
import questions.CountryCapitalFlagsQuizRepository
import questions.FlagQuizRepository
import questions.GuessMathSolutionRepository
import questions.LogoQuizRepository
import questions.NormalQuestionRepository
import quiz.QuestionSources
import remote.ComparisonQuizApi
import saved.SavedQuestionsRepository
import translation.TranslationService
import trivia.NumberTriviaQuestionRepository
import user.UserService
import wordle.WordleRepository

/**
 * providerId never changes after construction, so one factory instance always yields the same view
 * model type, with a new object on each get.
 */
class ViewModelFactory(
    val component: SingletonComponentImpl,
    val module: ViewModelComponentImpl,
    val providerId: Int
) : ch.a {
    // Builds the view model that belongs to the provider id.
    override fun get(): Any {
        val id = providerId
        // Providers are asked again on every call, so whether two view models share a repository
        // depends on those providers, not on this factory. If a provider returns another type, the
        // as cast throws ClassCastException here.
        return when (id) {
            0 -> ComparisonQuizListScreenViewModel(
                component.categoryRepositoryProvider.get() as CategoryRepository,
                component.networkStatusTrackerProvider.get() as NetworkStatusTracker
            )
            // A new ComparisonQuizCore is built for each view model from four dependencies read
            // through module.singletonComponent. The view model also takes its own comparison
            // repository, user service and analytics helper from component.
            1 -> {
                val singleton = module.singletonComponent
                val comparisonQuizCore = ComparisonQuizCore(
                    singleton.comparisonQuizRepositoryProvider.get() as ComparisonQuizRepository,
                    singleton.userServiceProvider.get() as UserService,
                    singleton.comparisonQuizApiProvider.get() as ComparisonQuizApi,
                    singleton.analyticsHelperProvider.get() as AnalyticsHelper
                )
                // The core must come first and savedStateHandle second, matching the constructor's
                // parameter order.
                ComparisonQuizViewModel(
                    comparisonQuizCore,
                    module.savedStateHandle,
                    component.comparisonQuizRepositoryProvider.get() as ComparisonQuizRepository,
                    component.workManagerProvider.get() as WorkManager,
                    component.configServiceProvider.get() as ConfigService,
                    component.userServiceProvider.get() as UserService,
                    component.categoryRepositoryProvider.get() as CategoryRepository,
                    component.analyticsHelperProvider.get() as AnalyticsHelper
                )
            }
            // Ids 2, 4 and 5 each take repositories, config, translation, work manager or
            // analytics straight from component, with no saved state.
            2 -> DailyChallengeScreenViewModel(
                component.dailyChallengeRepositoryProvider.get() as DailyChallengeRepository,
                component.comparisonQuizRepositoryProvider.get() as ComparisonQuizRepository,
                component.configServiceProvider.get() as ConfigService
            )
            // Needs only the auth repository.
            3 -> LoginWithEmailViewModel(component.authRepositoryProvider.get() as AuthRepository)
            4 -> MainViewModel(
                component.configServiceProvider.get() as ConfigService,
                component.dailyChallengeRepositoryProvider.get() as DailyChallengeRepository,
                component.translationServiceProvider.get() as TranslationService,
                component.analyticsHelperProvider.get() as AnalyticsHelper
            )
            5 -> MazeScreenViewModel(
                component.mazeRepositoryProvider.get() as MazeRepository,
                component.workManagerProvider.get() as WorkManager,
                component.analyticsHelperProvider.get() as AnalyticsHelper
            )
            // Ids 6 and 11 both use the network status tracker and category repository. Id 6 adds
            // the saved questions repository.
            6 -> MultiChoiceQuizListScreenViewModel(
                component.savedQuestionsRepositoryProvider.get() as SavedQuestionsRepository,
                component.networkStatusTrackerProvider.get() as NetworkStatusTracker,
                component.categoryRepositoryProvider.get() as CategoryRepository
            )
            // Needs only the user profile repository.
            7 -> ProfileViewModel(component.userProfileRepositoryProvider.get() as UserProfileRepository)
            8 -> {
                val singleton = module.singletonComponent
                // Groups six question repositories, all read through module.singletonComponent,
                // into one QuestionSources passed as the first argument.
                val questionSources = QuestionSources(
                    singleton.normalQuestionRepositoryProvider.get() as NormalQuestionRepository,
                    singleton.flagQuizRepositoryProvider.get() as FlagQuizRepository,
                    singleton.logoQuizRepositoryProvider.get() as LogoQuizRepository,
                    singleton.guessMathSolutionRepositoryProvider.get() as GuessMathSolutionRepository,
                    singleton.numberTriviaQuestionRepositoryProvider.get() as NumberTriviaQuestionRepository,
                    singleton.countryCapitalFlagsQuizRepositoryProvider.get() as CountryCapitalFlagsQuizRepository
                )
                // There are eleven arguments, with savedStateHandle fifth. The saved questions
                // repository arrives twice: third from component, and tenth wrapped in y_2 after
                // being read through module.singletonComponent.
                QuizScreenViewModel(
                    questionSources,
                    component.translationServiceProvider.get() as TranslationService,
                    component.savedQuestionsRepositoryProvider.get() as SavedQuestionsRepository,
                    component.categoryRepositoryProvider.get() as CategoryRepository,
                    module.savedStateHandle,
                    component.settingsDataStoreProvider.get() as SettingsDataStore,
                    component.workManagerProvider.get() as WorkManager,
                    component.userServiceProvider.get() as UserService,
                    component.configServiceProvider.get() as ConfigService,
                    y_2(module.singletonComponent.savedQuestionsRepositoryProvider.get() as SavedQuestionsRepository),
                    component.analyticsHelperProvider.get() as AnalyticsHelper
                )
            }
            9 -> SavedMultiChoiceQuestionsViewModel(
                component.savedQuestionsRepositoryProvider.get() as SavedQuestionsRepository,
                component.workManagerProvider.get() as WorkManager,
                component.analyticsHelperProvider.get() as AnalyticsHelper
            )
            // savedStateHandle comes first here, unlike the quiz and comparison view models.
            10 -> SettingsViewModel(
                module.savedStateHandle,
                component.settingsDataStoreProvider.get() as SettingsDataStore,
                component.configServiceProvider.get() as ConfigService,
                component.translationServiceProvider.get() as TranslationService,
                component.categoryRepositoryProvider.get() as CategoryRepository,
                component.analyticsHelperProvider.get() as AnalyticsHelper
            )
            11 -> WordleListScreenViewModel(
                component.categoryRepositoryProvider.get() as CategoryRepository,
                component.networkStatusTrackerProvider.get() as NetworkStatusTracker
            )
            // Id 12 is the last one handled. Any other value, such as 13 or -1, reaches the else
            // branch and throws AssertionError carrying that id.
            12 -> WordleScreenViewModel(
                component.wordleRepositoryProvider.get() as WordleRepository,
                module.savedStateHandle,
                component.workManagerProvider.get() as WorkManager,
                component.analyticsHelperProvider.get() as AnalyticsHelper
            )
            else -> throw AssertionError(id)
        }
    }
}
