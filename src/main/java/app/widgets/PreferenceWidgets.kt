/*
 * Supplies composition locals to a content lambda and draws a settings group's rows from the store
 * and values those locals hold. preferenceGroup reads PreferenceLocals, so it must run inside
 * provideValues to see the screen's store.
 */
package app.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.key
import app.locals.PreferenceLocals
import app.preferences.GroupPreference
import app.ui2.ListItemsContent

object PreferenceWidgets {
    /** CompositionLocalProvider(values) { content }. */
    @JvmStatic
    fun provideValues(values: Array<ProvidedValue<*>>, content: Any?, composer: Composer, changed: Int) {
        // content arrives untyped and is run by invokeComposable inside the provider scope.
        composer.provide(values) { invokeComposable(content) }
    }

    /** The rows of [group], each from the provided store and stored settings. */
    @JvmStatic
    fun preferenceGroup(group: GroupPreference, composer: Composer, changed: Int) {
        // The row builder is made once for each group, taking the current store and values, and is
        // then called for each index.
        val row = ListItemsContent(0, group.preferences, group, PreferenceLocals.VALUES.current, PreferenceLocals.STORE.current)
        Column {
            // key(index) gives each row its own composition group, keyed by its position in the
            // group.
            for (index in group.preferences.indices) key(index) { row(LazyItemScopeImpl, index, composer, 0) }
        }
    }
}
