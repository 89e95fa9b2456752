// Stand-in for Compose foundation's LazyListIntervalContent (the list scope implementation) and its interval list,
// under the names app/ui2 and the lazy lambdas use: each item or items() call adds one interval of item content.
package app.layout3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
typealias ItemScope = LazyItemScope

/** One interval of a lazy list: its key and type per local index, and the item content. */
class LazyHeaderItem(
    @JvmField val key: ((Int) -> Any?)?,
    @JvmField val type: (Int) -> Any?,
    @JvmField val item: Function4<LazyItemScope, Int, Composer, Int, Unit>
)

/** Compose's MutableIntervalList: intervals with their sizes, in order. */
class IntervalList<T> {
    class Interval<T>(val startIndex: Int, val size: Int, val value: T)

    val intervals = ArrayList<Interval<T>>()
    var size = 0
        private set

    fun addInterval(size: Int, value: T) {
        require(size >= 0) { "size should be >=0, but was $size" }
        if (size == 0) return
        intervals.add(Interval(this.size, size, value))
        this.size += size
    }

    operator fun get(index: Int): Interval<T> = intervals.last { it.startIndex <= index }
}

class LazyListScopeImpl : LazyListScope {
    @JvmField val intervals = IntervalList<LazyHeaderItem>()

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        intervals.addInterval(1, LazyHeaderItem(if (key != null) { _ -> key } else null, { contentType }) { scope, _, _, _ -> scope.content() })
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        intervals.addInterval(count, LazyHeaderItem(key, contentType) { scope, index, _, _ -> scope.itemContent(index) })
    }

    /** items(count, key, contentType, itemContent) in its compiled form: the content gets scope, index, composer, flags. */
    fun g0(count: Int, key: Function1<Any?, Any?>?, contentType: Function1<Any?, Any?>, itemContent: Function4<Any?, Any?, Any?, Any?, Any?>) {
        intervals.addInterval(count, LazyHeaderItem(key?.let { k -> { i: Int -> k(i) } }, { contentType(it) }) { scope, index, composer, changed ->
            itemContent(scope, index, composer, changed)
        })
    }
}

/** The item content of a header item: calls the composable content with the item scope. */
class HeaderItemContent(private val content: Function3<Any?, Any?, Any?, Any?>, private val kind: Int) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        content(scope, composer, changed)
    }
}
