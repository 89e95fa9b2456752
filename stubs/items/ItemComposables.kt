// Stand-in for an unidentified library's list entry composable (items.ItemComposables.entry): a node with its text and
// secondary text.
package items

import androidx.compose.ui.node.Emit

object ItemComposables {
    @JvmStatic
    fun entry(text: String?, item: model.ItemModel?, flag: Boolean, secondaryText: String?, style: style.TextStyleConstants?,
              content: content.ContentLambda?, composer: Any?, changed: Int, defaults: Int) {
        Emit.node("Item", text = text) { Emit.node("Text", text = secondaryText) }
    }
}
