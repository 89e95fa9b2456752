// Stand-in name (text.TextAppearance) for Compose UI's TextStyle.
package text

typealias TextAppearance = a2.TextStyle
