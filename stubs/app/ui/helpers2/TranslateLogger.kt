// Stand-in for ML Kit translate's event logger of one language pair (app.ui.helpers2.TranslateLogger): logs nothing.
package app.ui.helpers2

import com.google.android.gms.internal.mlkit_translate.zzle
import com.google.android.gms.internal.mlkit_translate.zzne

class TranslateLogger(val loggingClient: Any?, val loggingConfig: Any?, val languagePair: Any?) {
    fun logEvent(record: zzne, type: zzle) {}
}
