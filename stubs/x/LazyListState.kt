// Stand-in for Compose foundation's LazyListState (minified name x.f0_2) with its scroll position (x.g0_2: a = the
// first visible item, f = the state of the item range kept near it) and LazyListItemProviderImpl (x.p_2).
package x

class g0_2 {
    @JvmField var a: Int = 0
    @JvmField val f: o0.State = d0.g1_2.O(0 until 30)
}

class f0_2 {
    @JvmField val a = g0_2()
}

class p_2(@JvmField val state: f0_2, @JvmField val intervalContent: j_2, @JvmField val itemScope: d_2, @JvmField val keyIndexMap: z.b1_2)
