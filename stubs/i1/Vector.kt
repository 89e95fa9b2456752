// Stand-in names (package i1) for Compose UI's ImageVector.Builder (VectorBuilder) and VectorKt (VectorDefaults):
// the builder keeps the paths it is given and builds an ImageVector known by its name; nothing is drawn.
package i1

import androidx.compose.ui.graphics.vector.ImageVector

class VectorBuilder(
    val name: String, val defaultWidth: Float, val defaultHeight: Float, val viewportWidth: Float, val viewportHeight: Float,
    val tintColor: Long, val tintBlendMode: Int, val autoMirror: Boolean, defaults: Int
) {
    val paths = ArrayList<Pair<List<Any>, Any?>>()

    fun build() = ImageVector(name)

    companion object {
        /** addPath(pathData, fill) with the other path attributes at their defaults. */
        @JvmStatic
        fun addPath(builder: VectorBuilder, pathData: List<Any>, fill: Any?): VectorBuilder =
            builder.apply { paths.add(pathData to fill) }
    }
}

object VectorDefaults {
    @JvmField val emptyPath: List<Any> = emptyList()
}
