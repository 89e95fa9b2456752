package y

import java.util.ArrayList

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SpanWidthMapper(
    val paragraphSource: LazyGridSpanLayoutProvider,
    val widthMeasurer: LazyGridMeasuredLineProvider,
) : Lambda<Any>(1), Function1<Int, Any> {

    /**
     * Offsets advance by one per span from lineInfo.firstItemIndex, while widths use running start positions.
     * With lengths 2 and 3 and a firstItemIndex of 10, this gives (10, childConstraints(0,2)) and (11, childConstraints(2,3)).
     */
    override fun invoke(p1: Int): Any {
        val lineIndex = p1.toInt()
        val lineInfo = paragraphSource.getLineConfiguration(lineIndex)
        val spans = lineInfo.spans
        val result = ArrayList<Pair<Int, n2.Constraints>>(spans.size)
        var currentOffset = lineInfo.firstItemIndex
        var spanStart = 0
        val spanCount = spans.size
        for (i in 0 until spanCount) {
            val spanLength = (spans[i] as GridItemSpan).packedValue.toInt()
            val spanOffset = currentOffset++
            val spanWidth = widthMeasurer.childConstraints(spanStart, spanLength)
            spanStart += spanLength
            result.add(spanOffset to n2.Constraints(spanWidth))
        }
        return result
    }
}
