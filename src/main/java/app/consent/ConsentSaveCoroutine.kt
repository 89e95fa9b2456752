/*
 * Writes one consent answer to the status key and four data-use flags, then passes it to the
 * consent handler.
 */
package app.consent

import app.privacy.ConsentChoice
import app.settings.AdsEnabledKey
import app.settings.AnalyticsEnabledKey
import app.settings.ConsentStatusKey
import app.settings.CrashReportingKey
import app.settings.PersonalizedAdsKey
import com.priritro.newquiz.ui.main.MainViewModel

suspend fun saveConsent(viewModel: MainViewModel, agreed: Boolean) {
    val consent = if (agreed) ConsentChoice.AGREED else ConsentChoice.DISAGREED
    // The status holds the enum name, such as AGREED, while the four flags hold the raw boolean.
    viewModel.preferenceStore.save(ConsentStatusKey.key, consent.name)
    viewModel.preferenceStore.save(CrashReportingKey.key, agreed)
    viewModel.preferenceStore.save(AnalyticsEnabledKey.key, agreed)
    viewModel.preferenceStore.save(AdsEnabledKey.key, agreed)
    viewModel.preferenceStore.save(PersonalizedAdsKey.key, agreed)
    viewModel.consentHandler.updateConsent(agreed)
}
