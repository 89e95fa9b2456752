// Stand-in for Lottie's LottieCompositionSpec (RetryConfig) and LottieCompositionResultImpl (LoaderState, also
// p6.LottieCompositionResult): the result of loading an animation, complete once it holds a composition or an error.
package app.compose.coroutines

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred

/** Where an animation comes from: an asset file of the app. */
open class RetryConfig(val assetName: String)

class LoaderState {
    val compositionState = mutableStateOf<l6.LottieComposition?>(null)
    val compositionDeferred = CompletableDeferred<l6.LottieComposition>()
    private val errorState = mutableStateOf<Throwable?>(null)
    val isCompleteState = derivedStateOf { compositionState.value != null || errorState.value != null }
    val isSuccessState = derivedStateOf { compositionState.value != null }

    /** The composition, or null until it is loaded. */
    val value: l6.LottieComposition? get() = compositionState.value

    @Synchronized
    fun completeExceptionally(error: Throwable) {
        if (isCompleteState.value) return
        errorState.value = error
        compositionDeferred.completeExceptionally(error)
    }
}
