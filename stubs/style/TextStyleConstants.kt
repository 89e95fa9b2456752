// Stand-in for an unidentified library's entry text style (style.TextStyleConstants).
package style

open class TextStyleConstants
