// Stand-in for MaterialTheme.typography read by compiled code ([g]).
package androidx.compose.material3

import androidx.compose.runtime.Composer

object MaterialThemeTypography {
    @JvmStatic
    fun g(composer: Composer): Typography = composer.consume(LocalTypography)
}
