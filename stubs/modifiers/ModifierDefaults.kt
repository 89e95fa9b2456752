// Stand-in for Compose UI's Modifier/Element default members (then, any) for a layout modifier that is not itself
// a Modifier: it joins the chain wrapped in a LayoutModifierElement.
package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutModifierElement

object ModifierDefaults {
    @JvmStatic
    fun then(modifier: Any, other: Modifier): Modifier =
        (modifier as? Modifier ?: LayoutModifierElement(modifier)).then(other)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun any(element: Any, predicate: Any): Boolean = (predicate as Function1<Any?, Boolean>)(element)
}
