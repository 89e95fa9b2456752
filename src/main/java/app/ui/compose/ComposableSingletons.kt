/*
 * Keeps fixed composable lambdas in fields, so every caller shares the same instances.
 */
package app.ui.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.helpers.CurvedLogo

/** The previews' fixed contents: a card's title and arrow, and the logo. */
object ComposableSingletons {
    /**
     * The text comes from the Firebase UI auth library's app_name string resource, not from the
     * app's own R.
     */
    @JvmField val cardContent: (Composer?, Int) -> Unit = { _, _ -> Text(text = stringResource(com.firebase.ui.auth.R.string.app_name)) }
    /**
     * A null contentDescription leaves the arrow unannounced by accessibility services.
     */
    @JvmField val cardTrailing: (Composer?, Int) -> Unit = { _, _ -> Icon(imageVector = Icons.Rounded.ChevronRight, contentDescription = null) }
    @JvmField val barContent: (Composer?, Int) -> Unit = { _, _ -> CurvedLogo() }
}
