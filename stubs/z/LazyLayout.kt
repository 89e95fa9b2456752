// Stand-in names for Compose foundation's lazy layout item provider (z.LazyLayoutItemProvider), key-to-index map (z.LazyLayoutKeyIndexMap) and the magnifier's offset lambda (z.t0_2).
package z

typealias LazyLayoutItemProvider = lazylayout.ItemProvider
typealias LazyLayoutKeyIndexMap = lazylayout.KeyIndexMap

/** A density-receiving offset lambda (the magnifier's source center). */
interface t0_2 : kotlin.jvm.functions.Function1<Any?, Any?>
