// Stand-in for Coil 2's ImageResult, SuccessResult and ErrorResult (names request.AnswerSkipped, ResourceRequest, DataRequest).
package request

import android.graphics.drawable.Drawable
import coil.request.ImageRequest
import source.CacheSource

abstract class AnswerSkipped {
    abstract val key: Drawable?
    abstract val source: ImageRequest
}

/**
 * Unlike Coil's SuccessResult, this carries no memory or disk cache keys.
 */
class ResourceRequest(
    @JvmField val resource: Drawable,
    override val source: ImageRequest,
    @JvmField val cacheStrategy: CacheSource,
    @JvmField val skipMemory: Boolean
) : AnswerSkipped() {
    override val key: Drawable
        get() = resource
}

class DataRequest(
    override val key: Drawable?,
    override val source: ImageRequest,
    val throwable: Throwable
) : AnswerSkipped()
