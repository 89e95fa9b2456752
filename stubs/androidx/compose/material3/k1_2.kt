// Stand-in for Material3's TriStateCheckbox in its compiled form (minified name k1_2.c): a checkbox node with its state.
package androidx.compose.material3

import androidx.compose.ui.node.Emit

object k1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(state: toggle.ToggleState, onClick: Any?, modifier: Any?, enabled: Boolean, colors: d1_2?, interactionSource: Any?, composer: Any?,
          changed: Int, defaults: Int) {
        Emit.node("Checkbox", modifier, onClick = (onClick as (() -> Unit)?)?.takeIf { defaults and 8 != 0 || enabled }, props = mapOf("state" to state))
    }
}
