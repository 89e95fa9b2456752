// Stand-in for Material icons: each icon is an ImageVector known by its style and name.
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    object Rounded
    object Filled
    object Outlined
    object Default
}

private val cache = HashMap<String, ImageVector>()
internal fun icon(name: String): ImageVector = synchronized(cache) { cache.getOrPut(name) { ImageVector(name) } }
