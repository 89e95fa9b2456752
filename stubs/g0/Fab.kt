// Stand-in for Compose Material's ExtendedFloatingActionButton in its compiled form (g0.FloatingActionButtonKt): a node with
// its click, icon and text.
package g0

import androidx.compose.ui.node.Emit

object FloatingActionButtonKt {
    @JvmStatic
    fun ExtendedFloatingActionButton(
        text: Function2<Any?, Any?, Unit>, onClick: Any?, modifier: Any?, icon: Function2<Any?, Any?, Unit>?, interactionSource: Any?,
        shape: Any?, backgroundColor: Long, contentColor: Long, elevation: Any?, composer: Any?, changed: Int, defaults: Int
    ) {
        Emit.node("ExtendedFloatingActionButton", modifier, onClick = { (onClick as Function0<*>)() }) {
            icon?.invoke(composer, 0)
            text(composer, 0)
        }
    }
}
