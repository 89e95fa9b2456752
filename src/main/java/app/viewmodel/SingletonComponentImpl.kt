/*
 * Builds the app-wide repositories and services on demand. Each provider wraps a lazy value, so
 * its object is created at the first read and the same object is returned afterwards. Providers
 * that need other objects read those providers inside their create block, so dependencies come
 * into being in order at first use. For example, the first read of the category provider creates
 * the comparison API, then the comparison repository, then the category repository. The work
 * manager's factory builds its workers from the same component.
 */
package app.viewmodel

import analytics.AnalyticsHelper
import android.content.Context
import app.download.TranslationRepository
import app.mlcommon.ComponentRegistry
import auth.AuthRepository
import categories.CategoryRepository
import com.priritro.newquiz.data.worker.UpdateGlobalEventDataWorker
import com.priritro.newquiz.online_services.core.worker.CheckUserDBWorker
import comparison.ComparisonQuizRepository
import config.ConfigService
import daily.DailyChallengeRepository
import datastore.SettingsDataStore
import i5.WorkManager
import maze.MazeRepository
import network.NetworkStatusTracker
import profile.UserProfileRepository
import questions.CountryCapitalFlagsQuizRepository
import questions.FlagQuizRepository
import questions.GuessMathSolutionRepository
import questions.LogoQuizRepository
import questions.NormalQuestionRepository
import remote.ComparisonQuizApi
import saved.SavedQuestionsRepository
import trivia.NumberTriviaQuestionRepository
import user.UserService
import wordle.WordleRepository

/**
 * The app-wide dependencies. Each provider builds its object once, on first use, and then hands
 * out the same instance.
 */
class SingletonComponentImpl(val context: Context) {
    /**
     * create runs at most once even if first reads happen at the same time, because lazy without a
     * mode is synchronized; if create throws, the next read tries again.
     */
    private fun single(create: () -> Any): ch.a {
        // A local delegated property: the lambda below captures the Lazy rather than a value, so
        // nothing is created when single returns.
        val instance by lazy(create)
        return ch.a { instance }
    }

    val analyticsHelperProvider: ch.a = single { AnalyticsHelper() }
    val authRepositoryProvider: ch.a = single { AuthRepository() }
    /**
     * The comparison repository is read inside the block, so the first read here also creates that
     * repository and its API if needed; the cast assumes that provider's type.
     */
    val categoryRepositoryProvider: ch.a = single {
        CategoryRepository(context, comparisonQuizRepositoryProvider.get() as ComparisonQuizRepository)
    }
    val comparisonQuizApiProvider: ch.a = single { ComparisonQuizApi(context) }
    val comparisonQuizRepositoryProvider: ch.a = single {
        ComparisonQuizRepository(comparisonQuizApiProvider.get() as ComparisonQuizApi)
    }
    val configServiceProvider: ch.a = single { ConfigService() }
    val dailyChallengeRepositoryProvider: ch.a = single { DailyChallengeRepository(context) }
    val mazeRepositoryProvider: ch.a = single { MazeRepository(context) }
    val networkStatusTrackerProvider: ch.a = single { NetworkStatusTracker(context) }
    val savedQuestionsRepositoryProvider: ch.a = single { SavedQuestionsRepository(context) }
    val settingsDataStoreProvider: ch.a = single { SettingsDataStore(context) }
    /**
     * ComponentRegistry.initialize runs once, before the translation repository is first built,
     * and is not run again on later reads.
     */
    val translationServiceProvider: ch.a = single {
        ComponentRegistry.initialize(context)
        TranslationRepository(settingsDataStoreProvider.get() as SettingsDataStore)
    }
    val userProfileRepositoryProvider: ch.a = single {
        UserProfileRepository(context, authRepositoryProvider.get() as AuthRepository)
    }
    val userServiceProvider: ch.a = single { UserService() }
    val wordleRepositoryProvider: ch.a = single { WordleRepository(context) }
    /**
     * The worker factory chooses by class: it builds only UpdateGlobalEventDataWorker and
     * CheckUserDBWorker, and throws IllegalArgumentException for any other class.
     */
    val workManagerProvider: ch.a = single {
        WorkManager(context) { workerClass, appContext, params ->
            when (workerClass) {
                // The worker gets the shared daily challenge repository from this component,
                // created at that moment if no earlier read has done so.
                UpdateGlobalEventDataWorker::class.java -> UpdateGlobalEventDataWorker(
                    appContext, params, dailyChallengeRepositoryProvider.get() as DailyChallengeRepository
                )
                CheckUserDBWorker::class.java -> CheckUserDBWorker(appContext, params)
                else -> throw IllegalArgumentException("Unknown worker $workerClass")
            }
        }
    }
    /**
     * The question repositories have no dependencies on other providers, so reading any one of
     * them creates only that repository.
     */
    val normalQuestionRepositoryProvider: ch.a = single { NormalQuestionRepository(context) }
    val flagQuizRepositoryProvider: ch.a = single { FlagQuizRepository(context) }
    val logoQuizRepositoryProvider: ch.a = single { LogoQuizRepository(context) }
    val guessMathSolutionRepositoryProvider: ch.a = single { GuessMathSolutionRepository() }
    val numberTriviaQuestionRepositoryProvider: ch.a = single { NumberTriviaQuestionRepository(context) }
    val countryCapitalFlagsQuizRepositoryProvider: ch.a = single { CountryCapitalFlagsQuizRepository(context) }
}
