/*
 * Repeatedly tries to load a composition from path parts into the LoaderState held by stateHolder,
 * and asks onRetry before every attempt after the first. Each attempt normalizes the folder,
 * subfolder and extension, calls NavArgUtils.loadComposition, and publishes the result to the
 * state unless the state is already complete. Failures are recorded in lastError and retryCount.
 * If the loop ends with the state incomplete, the last error is passed to completeExceptionally.
 */
package app.compose.coroutines

import android.content.Context
import app.messages.NavArgUtils
import o0.MutableState

class RetryingLoader(
    private val onRetry: suspend (attempt: Int, lastError: Throwable) -> Boolean,
    private val context: Context,
    private val config: RetryConfig,
    private val folder: String?,
    private val subfolder: String?,
    private val extension: String,
    private val fileName: String?,
    private val stateHolder: MutableState,
) {
    /**
     * Persists across load calls on the same instance, so a second load call on the same instance
     * asks onRetry before its first attempt.
     */
    private var retryCount = 0
    private var lastError: Throwable? = null

    suspend fun load() {
        // Keeps loading until it succeeds or onRetry declines another attempt.
        while (!(stateHolder.value as LoaderState).isSuccessState.value) {
            // The first attempt runs without asking onRetry. After one failure retryCount is 1, so
            // onRetry(1, e) decides whether a second attempt runs. retryCount only becomes nonzero
            // in the catch block that sets lastError.
            if (retryCount != 0 && !onRetry(retryCount, lastError!!)) {
                break
            }

            try {
                // A blank folder becomes null, and any other value gets a trailing slash, e.g.
                // "anims" becomes "anims/" while "anims/" is kept as it is.
                val normalizedFolder = folder?.takeIf { it.isNotBlank() }?.let {
                    if (it.endsWith('/')) it else "$it/"
                }

                val normalizedSubfolder = subfolder?.takeIf { it.isNotBlank() }?.let {
                    if (it.endsWith('/')) it else "$it/"
                }

                // "json" becomes ".json"; ".json" and a blank extension are passed unchanged.
                val normalizedExtension = if (extension.isBlank() || extension.startsWith(".")) {
                    extension
                } else "." + extension

                val composition = NavArgUtils.loadComposition(
                    context,
                    config,
                    normalizedFolder,
                    normalizedSubfolder,
                    normalizedExtension,
                    fileName,
                )

                val state = stateHolder.value as LoaderState
                // Locking on the state and checking completion first means a state that is already
                // complete keeps its existing composition and deferred result.
                synchronized(state) {
                    if (!state.isCompleteState.value) {
                        state.compositionState.value = composition

                        state.compositionDeferred.complete(composition)
                    }
                }
            } catch (e: Throwable) {
                lastError = e
                retryCount++
            }
        }

        if (!(stateHolder.value as LoaderState).isCompleteState.value && lastError != null) {
            (stateHolder.value as LoaderState).completeExceptionally(lastError!!)
        }
    }
}
