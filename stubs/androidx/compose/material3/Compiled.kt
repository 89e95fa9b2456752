// Stand-in for Material3's Surface and Badge (k0) in their compiled forms: a node with the
// content inside.
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.node.Emit

object SurfaceKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Surface(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
        content: Any?, composer: Any?, changed: Int, defaults: Int
    ) {
        // Shape, colours, elevations and border are ignored here, unlike Material3, which draws
        // them.
        Emit.node("Surface", modifier) { (content as Function2<Any?, Any?, Any?>)(composer, 0) }
    }
}

object k0 {
    @JvmStatic
    fun Badge(
        modifier: Any?, containerColor: Long, contentColor: Long, content: Function3<Any?, Any?, Any?, Unit>?, composer: Any?, changed: Int,
        defaults: Int
    ) {
        Emit.node("Badge", modifier) { content?.invoke(RowScopeInstance, composer, 0) }
    }
}
