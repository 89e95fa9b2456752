// Stand-in for library statics R8 merged into one class (app.content.Compose): ML Kit's model-directory preparation.
package app.content

import java.io.File
import java.io.IOException

object Compose {
    @JvmStatic
    fun prepareDirectory(directory: File) {
        if (!directory.isDirectory && !directory.mkdirs()) throw IOException("Could not create $directory")
    }
}
