// Stand-in for Compose foundation's LazyListState (x.LazyListState) with its scroll position (x.LazyListScrollPosition:
// a = the first visible item, f = the state of the item range kept near it) and LazyListItemProviderImpl.
package x

class LazyListScrollPosition {
    @JvmField var a: Int = 0
    @JvmField val f: o0.State = d0.MergedStatics.mutableStateOf(0 until 30)
}

class LazyListState {
    @JvmField val a = LazyListScrollPosition()
}

class LazyListItemProviderImpl(@JvmField val state: LazyListState, @JvmField val intervalContent: LazyListIntervalContent, @JvmField val itemScope: LazyItemScope, @JvmField val keyIndexMap: z.LazyLayoutKeyIndexMap)
