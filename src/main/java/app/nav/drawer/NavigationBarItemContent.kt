package app.nav.drawer

import a2.TextStyle
import androidx.compose.material3.DrawerState
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.CompositionLocalsKt
import app.nav.NavDrawerItem
import app.ui.helpers2.UiUtils
import kotlinx.coroutines.CoroutineScope
import m0.TopAppBarSmallTokens

/**
 * Kinds 0 and 1 show the item list with a click handler of the same kind;
 * any other kind lays out a bar row from the insets, colors and slot contents.
 */
class NavigationBarItemContent private constructor(
    private val kind: Int,
    private val items: Any?,
    private val item: Any?,
    private val selected: Boolean,
    private val onClick: Any?,
    private val onLongClick: Any?,
    private val flags: Int,
    private val scope: Any?,
    private val navController: Any?,
    private val state: Any?
) {
    /**
     * Fields are stored untyped, and renderContent casts them back by kind, so kind 0 or 1 must
     * come with the item-list types given here.
     */
    constructor(
        items: List<NavDrawerItem>,
        selectedItem: NavDrawerItem,
        showSignCard: Boolean,
        onDismiss: () -> Unit,
        onSignInClick: () -> Unit,
        flags: Int,
        scope: CoroutineScope,
        navController: q4.NavController,
        drawerState: DrawerState,
        kind: Int
    ) : this(
        kind,
        items,
        selectedItem,
        showSignCard,
        onDismiss,
        onSignInClick,
        flags,
        scope,
        navController,
        drawerState
    )

    /**
     * This form always sets kind 2, so renderContent takes the bar-row branch.
     */
    constructor(
        items: w.WindowInsets,
        item: TopAppBarColors,
        onClick: Function2<*, *, *>,
        onLongClick: TextStyle,
        selected: Boolean,
        scope: Function2<*, *, *>,
        navController: v0.ComposableLambdaImpl,
        flags: Int,
        state: TopAppBarScrollBehavior?
    ) : this(
        kind = 2,
        items = items,
        item = item,
        selected = selected,
        onClick = onClick,
        onLongClick = onLongClick,
        flags = flags,
        scope = scope,
        navController = navController,
        state = state
    )

    @Composable
    fun renderContent() {
        when (kind) {
            0, 1 -> {
                // The handler gets the same kind, which picks the loader a click launches.
                val clickHandlerContent = NavItemClickHandler(
                    kind = kind,
                    scope = scope as CoroutineScope,
                    navController = navController as q4.NavController,
                    drawerState = state as DrawerState
                )

                UiUtils.ItemsList(
                    modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(z0.ModifierCompanion.empty),
                    false,
                    items as List<NavDrawerItem>,
                    item as NavDrawerItem,
                    selected,
                    clickHandlerContent::onItemClick,
                    onClick as () -> Unit,
                    onLongClick as () -> Unit
                )
            }

            else -> {
                // The PinnedScrollBehavior cast throws if a non-null state is not an PinnedScrollBehavior; a null state or missing
                // value gives an offset of 0f.
                val behavior = state as TopAppBarScrollBehavior?
                val offset = (behavior as PinnedScrollBehavior?)?.b?.b() ?: 0f
                // The height is TopAppBarSmallTokens.ContainerHeight converted through the CompositionLocalsKt.LocalDensity composition local, plus the
                // offset; with no state it is just the converted base.
                val bottomBarHeightExpanded = CompositionLocalsKt.LocalDensity.current.N(TopAppBarSmallTokens.ContainerHeight) + offset

                // When selected, both color slots get w.Arrangements.Center; otherwise the second slot gets
                // w.Arrangements.Start.
                androidx.compose.material3.AppBarKt.TopAppBarLayout(
                    androidx.compose.ui.draw.a.c(w.WindowInsetsPaddingKt.windowInsetsPadding(z0.ModifierCompanion.empty, items as w.WindowInsets)),
                    bottomBarHeightExpanded,
                    (item as TopAppBarColors).c,
                    item.d,
                    item.e,
                    onClick as Function2<*, *, *>,
                    onLongClick as TextStyle,
                    1f,
                    w.Arrangements.Center,
                    if (selected) w.Arrangements.Center else w.Arrangements.Start,
                    0,
                    false,
                    scope as Function2<*, *, *>,
                    navController as Function2<*, *, *>
                )
            }
        }
    }
}
