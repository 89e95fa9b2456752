/*
 * Describes the settings screen as data. main builds a page of two groups, privacy switches and a
 * translation language list, and titles them from string resources read through the given Context.
 * It keeps the store and the two model callbacks exactly as passed.
 */
package app.screens

import android.content.Context
import app.data.PreferenceStore
import app.preferences.GroupPreference
import app.preferences.ListPreference
import app.preferences.SettingsDetails
import app.preferences.SwitchPreference
import app.settings.AdsEnabledKey
import app.settings.AnalyticsEnabledKey
import app.settings.CrashReportingKey
import app.settings.PersonalizedAdsKey
import app.settings.TargetLanguageKey
import com.priritro.newquiz.R
import java.util.Locale

/**
 * The settings screen's page: its groups of rows, the store they save to, and the actions on the
 * translation model of the chosen language.
 */
class SettingsPage(
    val groups: List<GroupPreference>,
    val store: PreferenceStore,
    val onDownloadModel: () -> Unit,
    val onDeleteModel: () -> Unit
) {
    /**
     * TARGET_LANGUAGES is used both as the list's values and as the keys of its labels, so the two
     * stay in step. Each label is the language's name in English, so "de" gets "German" whatever
     * the device locale is. The personalized ads switch lists AdsEnabledKey as its dependency.
     */
    companion object {
        /** The languages questions can be translated into (from English). */
        val TARGET_LANGUAGES = listOf("es", "fr", "de", "it", "pt")

        /** The app's settings: data collection, then translation. */
        fun main(context: Context, store: PreferenceStore, onDownloadModel: () -> Unit, onDeleteModel: () -> Unit) =
            SettingsPage(
                listOf(
                    GroupPreference(
                        context.getString(R.string.privacy),
                        listOf(
                            SwitchPreference(CrashReportingKey, context.getString(R.string.crash_reporting)),
                            SwitchPreference(AnalyticsEnabledKey, context.getString(R.string.analytics)),
                            SwitchPreference(AdsEnabledKey, context.getString(R.string.ads)),
                            SwitchPreference(PersonalizedAdsKey, context.getString(R.string.personalized_ads), listOf(AdsEnabledKey))
                        )
                    ),
                    GroupPreference(
                        context.getString(R.string.translation),
                        listOf(
                            ListPreference(
                                TargetLanguageKey, context.getString(R.string.target_language), TARGET_LANGUAGES,
                                SettingsDetails(TARGET_LANGUAGES.associateWith { Locale(it).getDisplayLanguage(Locale.ENGLISH) })
                            )
                        )
                    )
                ),
                store, onDownloadModel, onDeleteModel
            )
    }
}
