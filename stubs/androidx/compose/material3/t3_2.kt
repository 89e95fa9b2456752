// Stand-in for MaterialTheme.typography read by compiled code (minified androidx.compose.material3.t3_2.g).
package androidx.compose.material3

import androidx.compose.runtime.Composer

object t3_2 {
    @JvmStatic
    fun g(composer: Composer): ma_2 = composer.consume(LocalTypography)
}
