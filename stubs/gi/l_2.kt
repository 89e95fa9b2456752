// Stand-in for an R8 grab-bag of Compose and app statics (minified name gi.l_2): Updater.set, stringResource,
// staticCompositionLocalOf and the menu icon, among others.
package gi

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext

object l_2 {
    /** Updater.set: writes [value] to the node being emitted when it is new or changed. */
    @JvmStatic
    fun H1(composer: Composer, value: Any?, setter: t1.k_2) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }

    /** stringResource(id). */
    @JvmStatic
    fun P1(id: Int, composer: Composer): String = composer.consume(LocalContext).getString(id)

    @JvmStatic
    fun P1(id: Int): String = LocalContext.current.getString(id)

    /** stringResource(id, formatArgs). */
    @JvmStatic
    fun Q1(id: Int, formatArgs: Array<Any?>, composer: Composer): String =
        composer.consume(LocalContext).getString(id, *formatArgs)

    /** Icons.Rounded.Menu. */
    @JvmStatic
    fun Q0(): ImageVector = ImageVector("Menu")

    /** staticCompositionLocalOf(defaultFactory). */
    @JvmStatic
    fun t0(defaultFactory: () -> Any?): o0.y0_2 = o0.y0_2(defaultFactory)
}
