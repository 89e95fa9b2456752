package analytics

class AnalyticsHelper {
    /** Whether the user agreed to data collection; off until consent is given. */
    var collectionEnabled = false
        private set

    /** Applies the user's consent answer. */
    fun updateConsent(agreed: Boolean) {
        collectionEnabled = agreed
    }
}
