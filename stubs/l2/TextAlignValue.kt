// Stand-in for Compose UI text's TextAlign (boxed, name l2.TextAlignValue): 1 Left, 2 Right, 3 Center, 4 Justify,
// 5 Start, 6 End.
package l2

data class TextAlignValue(val value: Int)

typealias l_2 = TextAlignValue
