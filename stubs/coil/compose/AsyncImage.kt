// Stand-in for Coil's AsyncImage: an image node whose model the ImageLoader loads and delivers to the node's target
// through the request's transition; the node shows the delivered image's size, or the error.
package coil.compose

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit
import app.cache.CacheTarget
import coil.ImageLoader
import coil.request.ImageRequest

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier = Modifier) {
    val state = remember(model) { mutableStateOf("loading") }
    val target = remember(model) {
        object : CacheTarget {
            var current: Drawable? = null
            override fun getDrawable(): Drawable? = current
            override fun onResourceReady(result: Drawable) {
                current = result
                state.value = "${result.intrinsicWidth}x${result.intrinsicHeight}"
            }
            override fun onDataReady(error: Drawable?) {
                current = error
                state.value = "error"
            }
        }
    }
    LaunchedEffect(model) {
        imageLoader.execute(ImageRequest(model, target))
    }
    Emit.node("Image", modifier, contentDescription = contentDescription, props = mapOf("image" to state.value))
}
