// Stand-in names for Compose foundation's lazy layout item provider (z.c0_2), key-to-index map (z.b1_2) and the magnifier's offset lambda (z.t0_2).
package z

typealias c0_2 = lazylayout.ItemProvider
typealias b1_2 = lazylayout.KeyIndexMap

/** A density-receiving offset lambda (the magnifier's source center). */
interface t0_2 : kotlin.jvm.functions.Function1<Any?, Any?>
