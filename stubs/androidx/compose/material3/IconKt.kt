// Stand-in for Material3's Icon: the compiled form (icon, description, modifier, tint, composer,
// flags), its painter form (a) and the named form.
package androidx.compose.material3

import androidx.compose.ui.node.Emit

object IconKt {
    /** Icon(painter, description, modifier, tint) in its compiled form. */
    @JvmStatic
    fun a(painter: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) {
        Emit.node("Icon", modifier, contentDescription = contentDescription, props = mapOf("icon" to painter.toString()))
    }

    @JvmStatic
    fun Icon(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) {
        Emit.node("Icon", modifier, contentDescription = contentDescription, props = mapOf("icon" to icon.toString()))
    }

    @JvmStatic
    fun Icon(imageVector: Any?, contentDescription: String?, modifier: Any? = null) {
        Emit.node("Icon", modifier, contentDescription = contentDescription, props = mapOf("icon" to imageVector.toString()))
    }
}
