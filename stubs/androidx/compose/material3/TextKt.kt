// Stand-in for Material3's Text in its compiled form: text, modifier, styling values, the
// composer and the changed/default flags.
package androidx.compose.material3

import androidx.compose.ui.node.Emit

object TextKt {
    @JvmStatic
    fun Text(
        text: String?, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int
    ) {
        Emit.node("Text", modifier, text = text)
    }
}
