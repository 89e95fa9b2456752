/*
 * Draws the menu icon with the content description "Open menu" as a two-argument composable body.
 * MENU_ICON and MENU_ICON_ALT carry types 0 and 1, which render does not branch on.
 */
package app.nav.drawer

import androidx.compose.material3.IconKt
import kotlin.jvm.internal.Lambda
import o0.ComposerImpl

class OpenMenuIconLambda(
    val type: Int
) : Lambda<Unit>(2), Function2<o0.Composer, Int, Unit> {

    companion object {
        @JvmField
        val MENU_ICON: OpenMenuIconLambda = OpenMenuIconLambda(0)
        @JvmField
        val MENU_ICON_ALT: OpenMenuIconLambda = OpenMenuIconLambda(1)
    }

    override fun invoke(p1: o0.Composer, p2: Int) = render(p1, p2)

    fun render(composer: o0.Composer, changed: Int) {
        // Both variants draw the same menu icon
        if ((changed and 0xb) == 0x2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Reached unless changed & 0xb is 2 while the composer is skipping. Changed 6 may skip;
        // changed 7 gives 3 and always draws.
        IconKt.Icon(gi.ComposeAppStatics.menuIcon(), "Open menu", null, 0L, composer, 48, 12)
    }
}
