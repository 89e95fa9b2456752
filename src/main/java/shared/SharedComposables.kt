/*
 * Composable helpers with explicit composer parameters: an app header whose logo slot is the
 * default CurvedLogo and whose name slot is ScreenComposables.appInfo, and intSize, which packs
 * the width into the high 32 bits; for example, width 2 and height 3 give 0x0000000200000003, with
 * the height masked so a negative value cannot spill into the width.
 */
package shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.helpers.AppHeader
import app.ui.helpers.CurvedLogo
import screens.ScreenComposables

object SharedComposables {
    /** The app's logo over its name and version. */
    @JvmStatic
    fun appHeader(modifier: Modifier?, appName: String?, version: String?, composer: Composer?, changed: Int, defaults: Int) {
        AppHeader(
            modifier = modifier ?: Modifier,
            logoContent = { CurvedLogo() },
            appNameWithVersion = { ScreenComposables.appInfo(null, appName, version, composer, 0, 1) }
        )
    }

    /** IntSize(width, height), packed in a Long. */
    @JvmStatic
    fun intSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
}
