/*
 * Shows the profile as a lazy column: a header item, then either a not-signed-in message or the
 * user's name and level status. The user comes from collecting the view model's user flow, so the
 * column recomposes whenever that flow emits.
 */
package profile

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.compose.ComposeContentLambda
import app.ui.theme.spacing
import com.priritro.newquiz.R
import com.priritro.newquiz.online_services.ui.profile.ProfileViewModel

object ProfileScreenKt {
    /** The header (ScreenComposables.header), then the signed-in user's name, level and XP. */
    @JvmStatic
    fun ProfileScreen(viewModel: ProfileViewModel?, composer: Composer?, changed: Int, defaults: Int) {
        // requireNotNull throws IllegalArgumentException when no view model is given.
        val user = requireNotNull(viewModel).user.collectAsState().value
        LazyColumn(modifier = Modifier.fillMaxSize().padding(MaterialTheme.spacing.medium)) {
            // The header content is built with the fixed arguments 0, 1, 0 and no view model.
            item { ComposeContentLambda(0, 1, 0, null).invoke(Composer.current, 0) }
            if (user == null) {
                item { Text(text = stringResource(R.string.not_signed_in)) }
            } else {
                // A null name shows as an empty line, not as the text null.
                item { Text(text = user.name.orEmpty(), style = MaterialTheme.typography.headlineSmall) }
                // Composer.current!! throws if no current composer exists. The level and both XP
                // values pass through unchanged.
                item { LevelStatus(user.level, user.totalXp, user.requiredXP, Composer.current!!, 0) }
            }
        }
    }
}
