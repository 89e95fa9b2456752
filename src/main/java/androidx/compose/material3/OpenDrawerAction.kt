package androidx.compose.material3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The drawer's menu button click ([kind] 1): opens the drawer in [scope]. */
class OpenDrawerAction(private val scope: CoroutineScope, private val drawerState: DrawerState, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { drawerState.open() }
    }
}
