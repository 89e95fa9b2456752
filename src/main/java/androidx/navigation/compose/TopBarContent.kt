package androidx.navigation.compose

import androidx.compose.material3.DrawerState
import androidx.compose.material3.TopAppBarScrollBehavior
import app.title.TitleTextLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The top bar of the compact layout (kind 2): the title, and the menu button that opens the
 * drawer.
 */
class TopBarContent(
    private val kind: Int,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val title: String,
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val navigationIcon = app.content.ComposeSlotLambda(18, scope, drawerState)
        androidx.compose.material3.AppBarKt.TopAppBar(
            TitleTextLambda(title, 4), null, navigationIcon, null, null, null, scrollBehavior,
            composer, 6, 60
        )
    }
}
