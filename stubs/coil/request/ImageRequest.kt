// Stand-in for Coil 2's ImageRequest: what to load, the target it goes to and the transition factory it is delivered through.
package coil.request

import app.cache.CachePolicy
import scale.ScaleMode
import target.TargetCallbacks

class ImageRequest(
    val data: Any?,
    val target: TargetCallbacks? = null,
    val transitionFactory: CachePolicy = CachePolicy.DEFAULT,
    @JvmField val priority: ScaleMode = ScaleMode.FIT
)
