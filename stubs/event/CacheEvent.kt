// Stand-in for Coil 2's CrossfadeDrawable (name event.CacheEvent): the drawable a timed transition delivers; it draws its end drawable (nothing is animated).
package event

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import scale.ScaleMode

class CacheEvent(
    val start: Drawable?,
    val end: Drawable?,
    val scale: ScaleMode,
    val durationMillis: Int,
    val fadeStart: Boolean,
    val preferExactIntrinsicSize: Boolean
) : Drawable() {
    override fun draw(canvas: Canvas) {
        end?.draw(canvas)
    }

    override fun setAlpha(alpha: Int) {
        end?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        end?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
