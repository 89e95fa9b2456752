package app.settings

import preference.PreferenceEntry

/** The language questions are translated into; empty until one is chosen. */
object TargetLanguageKey : PreferenceEntry<String>("translation_target_language", "")

/** The answer to the consent request, a [app.privacy.ConsentChoice] name; empty until answered. */
object ConsentStatusKey : PreferenceEntry<String>("consent_status", "")

object CrashReportingKey : PreferenceEntry<Boolean>("crash_reporting_enabled", false)

object AnalyticsEnabledKey : PreferenceEntry<Boolean>("analytics_enabled", false)

object AdsEnabledKey : PreferenceEntry<Boolean>("ads_enabled", false)

object PersonalizedAdsKey : PreferenceEntry<Boolean>("personalized_ads_enabled", false)

/** Whether the drawer still shows the sign-in card (it is dismissed for good). */
object ShowSignCardKey : PreferenceEntry<Boolean>("show_sign_card", true)
