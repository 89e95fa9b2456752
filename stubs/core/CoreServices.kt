// Stand-in for ML Kit's ModelFileHelper (core.CoreServices) and BaseModel (core.ModelCategory): where model files are kept.
package core

import android.content.Context
import model.ModelKey
import java.io.File

class CoreServices(context: Context) {
    val modelDirectory = File(context.noBackupFilesDir, "com.google.mlkit.translate.models")

    /** The file whose presence records that [model] is downloaded. */
    fun modelFile(model: ModelKey) = File(modelDirectory, model.getUniqueName())
}

enum class ModelCategory { TRANSLATE }
