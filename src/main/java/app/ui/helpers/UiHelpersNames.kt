package app.ui.helpers

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The helpers of UiHelpers.kt under the names and qualifier their callers use; it is also the base of the cards at the
 * top of the multi-choice quiz list (app.ui.LargeCard, app.ui.MediumCard).
 */
open class UiHelpers {
    companion object {
        @JvmStatic
        fun routeOf(route: String): gg.Direction = directionOf(route)

        /** CurvedLogo, with the values whose [defaults] bit is set at their defaults. */
        @JvmStatic
        fun AnimatedButton(
            modifier: Modifier?, color: Long, interactionSource: MutableInteractionSource?, onClick: (() -> Unit)?,
            composer: Composer?, changed: Int, defaults: Int
        ) {
            CurvedLogo(
                modifier = modifier ?: Modifier,
                color = if (defaults and 2 != 0) MaterialTheme.colorScheme.primary else Color(color),
                interactionSource = interactionSource ?: remember { MutableInteractionSource() },
                onClick = onClick ?: app.ui.compose.EmptyLambda.INSTANCE
            )
        }

        @JvmStatic
        @Composable
        fun ActionButton(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit, composer: o0.Composer, changed: Int, default: Int) =
            PrimaryCard(modifier, onClick)

        @JvmStatic
        @Composable
        fun ActionIcon(modifier: androidx.compose.ui.Modifier, onClick: () -> Unit, composer: o0.Composer, changed: Int, default: Int) =
            CloseButton(modifier, onClick)
    }
}
