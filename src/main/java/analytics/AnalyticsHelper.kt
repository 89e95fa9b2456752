package analytics

import android.util.Log
import com.priritro.newquiz.core.analytics.AnalyticsEvent

/** Analytics: the app's events go to the log (no analytics service is attached), once the user agreed. */
class AnalyticsHelper {
    /** Whether the user agreed to data collection; off until consent is given. */
    var collectionEnabled = false
        private set

    /** Applies the user's consent answer. */
    fun updateConsent(agreed: Boolean) {
        collectionEnabled = agreed
    }

    fun logEvent(event: AnalyticsEvent) {
        if (collectionEnabled) Log.i(TAG, event.toString())
    }

    private companion object {
        const val TAG = "AnalyticsHelper"
    }
}
