package app.nav.drawer

import app.nav.NavDrawerItem

class NavItemSelectAction(
    private val navController: q4.NavController,
    private val item: NavDrawerItem,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Navigates to the route of the item's direction with a navigation options lambda
                navController.navigate(item.args.a(), q4.BarItemNavOptions(navController, 2))
            }
            else -> {
                // Any kind other than 0 hands the whole args to NavArgUtils.navigateTo, not just
                // the route.
                app.messages.NavArgUtils.navigateTo(navController, item.args)
            }
        }
    }
}
