// Stand-in for Compose foundation's LazyListItemInfo (ItemInfo) and LazyItemScope (LazyScopeList) under the names
// the animation and quiz files use (package lazylist).
package lazylist

typealias LazyScopeList = androidx.compose.foundation.lazy.LazyItemScope

interface ItemInfo {
    val index: Int
}
