// Stand-in for Compose foundation's LazyListItemInfo (ItemInfo) under the names
// the animation and quiz files use (package lazylist).
package lazylist


interface ItemInfo {
    val index: Int
}
