/*
 * Robolectric tests of saving consent through the main view model. Each test saves a choice and
 * then reads the settings through a new singleton component, as a restart would. It expects a
 * status string and four flags that all follow the choice. It also checks that analytics
 * collection on the original component follows the last choice, so a later disagreement overrides
 * an earlier agreement.
 */
package app.consent

import analytics.AnalyticsHelper
import androidx.lifecycle.SavedStateHandle
import app.settings.AdsEnabledKey
import app.settings.AnalyticsEnabledKey
import app.settings.ConsentStatusKey
import app.settings.CrashReportingKey
import app.settings.PersonalizedAdsKey
import app.viewmodel.SingletonComponentImpl
import app.viewmodel.ViewModelComponentImpl
import app.viewmodel.ViewModelFactory
import com.priritro.newquiz.ui.main.MainViewModel
import datastore.SettingsDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentTest {
    private val context = RuntimeEnvironment.getApplication()
    private val component = SingletonComponentImpl(context)
    /**
     * The view model comes from the factory wired to this component and a fresh SavedStateHandle.
     */
    private val viewModel = ViewModelFactory(component, ViewModelComponentImpl(component, SavedStateHandle()), 4).get() as MainViewModel
    private val flags = listOf(CrashReportingKey, AnalyticsEnabledKey, AdsEnabledKey, PersonalizedAdsKey)

    /** Reads the settings as the app does after a restart: through a new component. */
    private fun afterRestart(): SettingsDataStore = SingletonComponentImpl(context).settingsDataStoreProvider.get() as SettingsDataStore

    /**
     * Reads the four flags in list order, so the expected lists match crash reporting, analytics,
     * ads and personalized ads in that order.
     */
    private fun flagValues(store: SettingsDataStore) = runBlocking { flags.map { store.getBoolean(it) } }

    @Test
    fun agreeingSavesEveryChoiceAndEnablesCollection() = runBlocking {
        saveConsent(viewModel, true)
        val store = afterRestart()
        assertEquals("AGREED", store.getString(ConsentStatusKey))
        assertEquals(listOf(true, true, true, true), flagValues(store))
        assertEquals(true, (component.analyticsHelperProvider.get() as AnalyticsHelper).collectionEnabled)
    }

    @Test
    fun disagreeingAfterAgreeingTurnsEveryChoiceOff() = runBlocking {
        saveConsent(viewModel, true)
        // The second save overrides the first.
        saveConsent(viewModel, false)
        val store = afterRestart()
        assertEquals("DISAGREED", store.getString(ConsentStatusKey))
        assertEquals(listOf(false, false, false, false), flagValues(store))
        // The original component's analytics helper sees the change without a restart.
        assertEquals(false, (component.analyticsHelperProvider.get() as AnalyticsHelper).collectionEnabled)
    }
}
