// Stand-in for Compose foundation's LazyItemScope statics (minified name androidx.compose.foundation.lazy.a):
// b = Modifier.animateItemPlacement() in the item's scope; a = the same on a given modifier.
package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

object a {
    @JvmStatic fun b(scope: LazyItemScope): Modifier = with(scope) { Modifier.animateItemPlacement() }

    @JvmStatic fun a(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItemPlacement() }
}
