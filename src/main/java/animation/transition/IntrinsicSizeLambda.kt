/*
 * Maps one argument by kind. Kinds 0–7 query an intrinsic size, using size as the given extent,
 * kind 8 shifts an item index, and any other kind sets a database version.
 */
package animation.transition

import kotlin.jvm.internal.Lambda
import layout.IntrinsicMeasurable
import lazylist.ItemInfo
import sqlite.Database

class IntrinsicSizeLambda(
    val size: Int,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun IntrinsicMeasurable.intrinsicSizeOf(): Int {
        return when (kind) {
            // Kinds 3 and 7 fall through to maxIntrinsicHeight.
            0, 4 -> minIntrinsicWidth(size)
            1, 5 -> minIntrinsicHeight(size)
            2, 6 -> maxIntrinsicWidth(size)
            else -> maxIntrinsicHeight(size)
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 1, 2, 3, 4, 5, 6, 7 -> (p1 as IntrinsicMeasurable).intrinsicSizeOf()
        // Example: index 7 with size 3 gives 4.
        8 -> (p1 as ItemInfo).index - size
        else -> {
            (p1 as Database).setVersion(size)
            null
        }
    }
}
