// Stand-in for Compose UI's ImageVector.Builder (IconBuilder) and its default path nodes
// under the names the quiz feedback icon uses: the icon keeps its name; paths are collected, not drawn.
package vector

import androidx.compose.ui.graphics.vector.ImageVector

class IconBuilder(
    val name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int
) {
    val paths = ArrayList<Pair<List<Any>, Any?>>()

    fun build(): ImageVector = ImageVector(name)

    companion object {
        /** ImageVector.Builder.path(fill) { nodes }. */
        @JvmStatic
        fun addPath(builder: IconBuilder, nodes: List<Any>, fill: Any?) {
            builder.paths.add(nodes to fill)
        }
    }
}

object VectorDefaults {
    @JvmField val defaultNodes: List<Any> = emptyList()
}
