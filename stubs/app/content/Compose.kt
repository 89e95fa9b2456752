// Stand-in for library statics R8 merged into one class (app.content.Compose): ML Kit's model-directory preparation,
// androidx.core's ViewCompat.getAutofillId (API 26+) with its AutofillIdCompat wrapper.
package app.content

import android.view.View
import java.io.File
import java.io.IOException

object Compose {
    @JvmStatic
    fun prepareDirectory(directory: File) {
        if (!directory.isDirectory && !directory.mkdirs()) throw IOException("Could not create $directory")
    }

    @JvmStatic
    fun autofillIdOf(view: View) = AutofillIdCompat(view.autofillId)

    class AutofillIdCompat(val autofillId: Any?)
}
