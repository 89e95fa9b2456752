// Stand-in for coil-svg's SvgDecoder: an SVG is shown as one solid shape of its size and first fill colour (no SVG is rendered).
package coil.decode

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable

class SvgDecoder(private val svg: String) : Decoder {
    override fun decode(): Drawable = ShapeDrawable().apply {
        intrinsicWidth = attribute("width")?.toIntOrNull() ?: -1
        intrinsicHeight = attribute("height")?.toIntOrNull() ?: -1
        paint.color = attribute("fill")?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: Color.GRAY
    }

    private fun attribute(name: String): String? = Regex("""\s$name="([^"]*)"""").find(svg)?.groupValues?.get(1)

    class Factory : Decoder.Factory {
        override fun create(bytes: ByteArray): Decoder? {
            val text = String(bytes, Charsets.UTF_8)
            return if ("<svg" in text.take(1024)) SvgDecoder(text) else null
        }
    }
}
