// Stand-in for compose-destinations' registry cleanup effect (cleanup.NavControllerCleanup): once the host leaves,
// the controller's graphs are forgotten.
package cleanup

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class NavControllerCleanup(private val navController: q4.NavHostController, private val kind: Int) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        DisposableEffectResult { registry.NavControllerRegistry.holders.remove(navController) }
}
