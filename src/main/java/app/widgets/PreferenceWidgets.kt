package app.widgets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.invokeComposable

object PreferenceWidgets {
    /** CompositionLocalProvider(values) { content }. */
    @JvmStatic
    fun provideValues(values: Array<ProvidedValue<*>>, content: Any?, composer: Composer, changed: Int) {
        composer.provide(values) { invokeComposable(content) }
    }
}
