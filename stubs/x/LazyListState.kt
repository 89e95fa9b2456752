// Stand-in for Compose foundation's LazyListState (x.LazyListState) with its scroll position (x.LazyListScrollPosition:
// the first visible item and the state of the item range kept near it) and LazyListItemProviderImpl.
package x

class LazyListScrollPosition {
    @JvmField var index: Int = 0
    @JvmField val nearestRangeState: o0.State = d0.MergedStatics.mutableStateOf(0 until 30)
}

class LazyListState {
    @JvmField val scrollPosition = LazyListScrollPosition()
}

class LazyListItemProviderImpl(@JvmField val state: LazyListState, @JvmField val intervalContent: LazyListIntervalContent, @JvmField val itemScope: LazyItemScope, @JvmField val keyIndexMap: z.LazyLayoutKeyIndexMap)
