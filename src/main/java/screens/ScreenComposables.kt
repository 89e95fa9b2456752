package screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.helpers.AppVersionText

object ScreenComposables {
    /** The app's logo over its name and version (AppVersionText). */
    @JvmStatic
    fun header(modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) {
        AppVersionText(if (defaults and 1 != 0) Modifier else modifier ?: Modifier)
    }
}
