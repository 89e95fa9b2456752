package app.settings

/** A setting: the key it is saved under and its value before anything is saved. */
open class PreferenceKey<T>(val key: String, val defaultValue: T)

/** The language questions are translated into; empty until one is chosen. */
object TargetLanguageKey : PreferenceKey<String>("translation_target_language", "")

/** The answer to the consent request, a [app.privacy.ConsentChoice] name; empty until answered. */
object ConsentStatusKey : PreferenceKey<String>("consent_status", "")

object CrashReportingKey : PreferenceKey<Boolean>("crash_reporting_enabled", false)

object AnalyticsEnabledKey : PreferenceKey<Boolean>("analytics_enabled", false)

object AdsEnabledKey : PreferenceKey<Boolean>("ads_enabled", false)

object PersonalizedAdsKey : PreferenceKey<Boolean>("personalized_ads_enabled", false)
