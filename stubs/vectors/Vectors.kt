// Stand-in for Compose UI's ImageVectorCache (VectorCache) with its key (theme) and entry (the loaded ImageVector).
package vectors

import android.content.res.Resources
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.ref.WeakReference

data class VectorKey(val theme: Resources.Theme)

class VectorEntry(val imageVector: ImageVector)

class VectorCache {
    val entries = HashMap<VectorKey, WeakReference<VectorEntry>>()
}
