// Stand-in for Material3's Typography: the fifteen text styles, in their declared order.
package androidx.compose.material3

import a2.TextStyle

/**
 * Unlike Material3, whose unset styles default to its baseline type scale, each style here
 * defaults to a bare TextStyle().
 */
class Typography @JvmOverloads constructor(
    @JvmField val a: TextStyle = TextStyle(), @JvmField val b: TextStyle = TextStyle(), @JvmField val c: TextStyle = TextStyle(),
    @JvmField val d: TextStyle = TextStyle(), @JvmField val e: TextStyle = TextStyle(), @JvmField val f: TextStyle = TextStyle(),
    @JvmField val g: TextStyle = TextStyle(), @JvmField val h: TextStyle = TextStyle(), @JvmField val i: TextStyle = TextStyle(),
    @JvmField val j: TextStyle = TextStyle(), @JvmField val k: TextStyle = TextStyle(), @JvmField val l: TextStyle = TextStyle(),
    @JvmField val m: TextStyle = TextStyle(), @JvmField val n: TextStyle = TextStyle(), @JvmField val o: TextStyle = TextStyle()
) {
    val displayLarge get() = a
    val displayMedium get() = b
    val displaySmall get() = c
    val headlineLarge get() = d
    val headlineMedium get() = e
    val headlineSmall get() = f
    val titleLarge get() = g
    val titleMedium get() = h
    val titleSmall get() = i
    val bodyLarge get() = j
    val bodyMedium get() = k
    val bodySmall get() = l
    val labelLarge get() = m
    val labelMedium get() = n
    val labelSmall get() = o
}

