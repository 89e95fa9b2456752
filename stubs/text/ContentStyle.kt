// Stand-in for an unidentified library's labelled-item style (text.ContentStyle).
package text

open class ContentStyle
