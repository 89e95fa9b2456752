package app.nav.drawer

import a2.g0_2
import androidx.compose.material3.b2_2
import androidx.compose.material3.fa_2
import androidx.compose.material3.h2_2
import androidx.compose.material3.ia_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.j1_2
import app.nav.NavDrawerItem
import app.ui.helpers2.UiUtils
import kotlinx.coroutines.CoroutineScope
import m0.q0_2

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
        drawerState: b2_2,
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
        item: fa_2,
        onClick: Function2<*, *, *>,
        onLongClick: g0_2,
        selected: Boolean,
        scope: Function2<*, *, *>,
        navController: v0.n_2,
        flags: Int,
        state: ia_2?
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
                    drawerState = state as b2_2
                )

                UiUtils.ItemsList(
                    modifier = androidx.compose.foundation.layout.d_2.c(z0.m_2.c),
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
                // The h2_2 cast throws if a non-null state is not an h2_2; a null state or missing
                // value gives an offset of 0f.
                val behavior = state as ia_2?
                val offset = (behavior as h2_2?)?.b?.b() ?: 0f
                // The height is q0_2.b converted through the j1_2.e composition local, plus the
                // offset; with no state it is just the converted base.
                val bottomBarHeightExpanded = j1_2.e.current.N(q0_2.b) + offset

                // When selected, both color slots get w.Arrangements.e; otherwise the second slot gets
                // w.Arrangements.a_2.
                androidx.compose.material3.g0_2.h(
                    androidx.compose.ui.draw.a.c(w.WindowInsetsPaddingKt.a(z0.m_2.c, items as w.WindowInsets)),
                    bottomBarHeightExpanded,
                    (item as fa_2).c,
                    item.d,
                    item.e,
                    onClick as Function2<*, *, *>,
                    onLongClick as g0_2,
                    1f,
                    w.Arrangements.e,
                    if (selected) w.Arrangements.e else w.Arrangements.a_2,
                    0,
                    false,
                    scope as Function2<*, *, *>,
                    navController as Function2<*, *, *>
                )
            }
        }
    }
}
