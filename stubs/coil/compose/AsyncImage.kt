// Stand-in for Coil's AsyncImage: an image node that loads its model through the ImageLoader and shows whether it
// loaded.
package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Emit
import coil.ImageLoader
import coil.request.ImageRequest
import request.ResourceRequest

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, imageLoader: ImageLoader, modifier: Modifier = Modifier) {
    val state = remember(model) { mutableStateOf("loading") }
    LaunchedEffect(model) {
        state.value = if (imageLoader.execute(ImageRequest(model)) is ResourceRequest) "loaded" else "error"
    }
    Emit.node("Image", modifier, contentDescription = contentDescription, props = mapOf("image" to state.value))
}
