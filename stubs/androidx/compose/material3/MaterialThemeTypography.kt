// Stand-in for MaterialTheme.typography read by compiled code ([typography]).
package androidx.compose.material3

import androidx.compose.runtime.Composer

object MaterialThemeTypography {
    @JvmStatic
    fun typography(composer: Composer): Typography = composer.consume(LocalTypography)
}
