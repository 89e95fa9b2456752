// Stand-in for ML Kit's CloseGuard (app.mlcommon.TranslateClientFactory): runs the close action once, on close()
// or when the translator is collected. Also names MlKitContext as app.mlcommon.ComponentRegistry.
package app.mlcommon

import com.google.android.gms.internal.mlkit_common.zznb
import java.lang.ref.Cleaner

typealias ComponentRegistry = common.ModelFileStore

class TranslateClientFactory(referent: Any, cleaner: Cleaner, onClose: Runnable, val logger: zznb) {
    private val cleanable = cleaner.register(referent, onClose)

    fun close() = cleanable.clean()
}
