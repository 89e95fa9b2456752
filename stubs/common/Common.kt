// Stand-in for ML Kit common's ModelType (common.ModelKind), SharedPrefManager (common.ModelVerifier), ExecutorSelector
// (common.SharedConfig) and CloseGuard.Factory (common.TranslateModule).
package common

import com.google.firebase.inject.Provider
import mlcommon.TaskExecutor
import java.lang.ref.Cleaner
import java.util.concurrent.Executor

enum class ModelKind { TRANSLATE }

class ModelVerifier

/** Work with no executor of its own runs on ML Kit's worker thread. */
class SharedConfig {
    val executorProvider = Provider<Executor> { TaskExecutor.getInstance() }
}

class TranslateModule {
    val cleanupRegistry: Cleaner = Cleaner.create()
}
