package screens

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.helpers.AppVersionText
import app.ui.helpers.CurvedLogo

object ScreenComposables {
    /** The app's logo over its name and version (AppVersionText). */
    @JvmStatic
    fun header(modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) {
        AppVersionText(if (defaults and 1 != 0) Modifier else modifier ?: Modifier)
    }

    /** The curved logo (CurvedLogo) with its defaults for the values whose [defaults] bit is set. */
    @JvmStatic
    fun defaultSurface(
        modifier: Modifier?, color: Long, interactionSource: Any?, onClick: (() -> Unit)?, composer: Composer?, changed: Int, defaults: Int
    ) {
        if (defaults and 2 != 0) CurvedLogo(modifier = modifier ?: Modifier, onClick = onClick ?: app.ui.compose.EmptyLambda.INSTANCE)
        else CurvedLogo(modifier = modifier ?: Modifier, color = Color(color), onClick = onClick ?: app.ui.compose.EmptyLambda.INSTANCE)
    }

    /** The app's name and version on one line. */
    @JvmStatic
    fun appInfo(modifier: Modifier?, appName: String?, version: String?, composer: Composer?, changed: Int, defaults: Int) {
        Text(text = "$appName $version", modifier = modifier ?: Modifier)
    }

    /** A card of [content] followed by [trailing] in a row. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun slotCard(changed: Int, defaults: Int, composer: Composer?, modifier: Modifier?, content: Any?, trailing: Any?) {
        Surface(modifier = modifier ?: Modifier) {
            Row {
                (content as Function2<Any?, Any?, Any?>)(composer, 0)
                (trailing as Function2<Any?, Any?, Any?>)(composer, 0)
            }
        }
    }
}
