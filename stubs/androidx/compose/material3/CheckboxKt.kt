// Stand-in for Material3's TriStateCheckbox in its compiled form: a checkbox node with its state.
package androidx.compose.material3

import androidx.compose.ui.node.Emit

object CheckboxKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TriStateCheckbox(state: toggle.ToggleState, onClick: Any?, modifier: Any?, enabled: Boolean, colors: CheckboxColors?, interactionSource: Any?, composer: Any?,
          changed: Int, defaults: Int) {
        Emit.node("Checkbox", modifier, onClick = (onClick as (() -> Unit)?)?.takeIf { defaults and 8 != 0 || enabled }, props = mapOf("state" to state))
    }
}
