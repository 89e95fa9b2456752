/*
 * Shows one full-width row with the level at the start and the XP progress at the end, pushed
 * apart by SpaceBetween. Both texts come from formatted string resources. level_n takes the level,
 * and xp_of_required takes totalXp and then requiredXP, in that order.
 */
package profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.priritro.newquiz.R

/** The player's level and XP against the XP the next level needs. */
@Composable
fun LevelStatus(level: Int, totalXp: Long, requiredXP: Long, composer: Composer, changed: Int) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(text = stringResource(R.string.level_n, level), style = MaterialTheme.typography.titleMedium)
        Text(text = stringResource(R.string.xp_of_required, totalXp, requiredXP))
    }
}
