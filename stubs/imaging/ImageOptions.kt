// Stand-in for an image library's options (imaging.ImageOptions, library unidentified): its alignment and content scale.
package imaging

data class ImageOptions(val alignment: Any? = null, val contentScale: Any? = null)
