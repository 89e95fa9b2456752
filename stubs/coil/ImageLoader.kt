// Stand-in for Coil 2's ImageLoader (an AAR): fetches an image from its URI, decodes it, keeps it in a memory cache and delivers the result through the request's transition.
package coil

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import app.cache.CacheTarget
import coil.decode.Decoder
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import request.AnswerSkipped
import request.DataRequest
import request.ResourceRequest
import source.CacheSource
import java.io.IOException
import java.net.URL

class ImageLoader private constructor(
    private val context: Context,
    private val decoders: List<Decoder.Factory>
) {
    private val memoryCache = HashMap<String, Drawable>()

    class Builder(private val context: Context) {
        private val registry = ComponentRegistry.Builder()

        fun components(builder: ComponentRegistry.Builder.() -> Unit): Builder = apply { registry.builder() }

        fun build(): ImageLoader = ImageLoader(context.applicationContext, registry.decoders.toList())
    }

    /**
     * Loads the request's data and hands the result to its target: a [CacheTarget] gets it through
     * the transition that the request's transition factory creates, any other target directly.
     */
    suspend fun execute(request: ImageRequest): AnswerSkipped {
        val result = load(request)
        val target = request.target
        when {
            target is CacheTarget -> request.transitionFactory.create(target, result).run()
            result is ResourceRequest -> target?.onResourceReady(result.resource)
            else -> target?.onDataReady(result.key)
        }
        return result
    }

    private suspend fun load(request: ImageRequest): AnswerSkipped {
        val key = request.data.toString()
        memoryCache[key]?.let { return ResourceRequest(it, request, CacheSource.MEMORY_CACHE, false) }
        return try {
            val uri = Uri.parse(key)
            val (bytes, source) = withContext(Dispatchers.IO) {
                if (uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset") {
                    val path = uri.pathSegments.drop(1).joinToString("/")
                    context.assets.open(path).use { it.readBytes() } to CacheSource.DISK
                } else {
                    URL(key).openStream().use { it.readBytes() } to
                        if (uri.scheme == "file") CacheSource.DISK else CacheSource.NETWORK
                }
            }
            val drawable = decoders.firstNotNullOfOrNull { it.create(bytes)?.decode() }
                ?: BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { BitmapDrawable(context.resources, it) }
                ?: throw IOException("Can't decode $key")
            memoryCache[key] = drawable
            ResourceRequest(drawable, request, source, false)
        } catch (e: IOException) {
            DataRequest(null, request, e)
        }
    }
}
