// Stand-in for Material3's Typography: the fifteen text styles, in their declared order.
package androidx.compose.material3

import a2.g0_2

class Typography @JvmOverloads constructor(
    @JvmField val a: g0_2 = g0_2(), @JvmField val b: g0_2 = g0_2(), @JvmField val c: g0_2 = g0_2(),
    @JvmField val d: g0_2 = g0_2(), @JvmField val e: g0_2 = g0_2(), @JvmField val f: g0_2 = g0_2(),
    @JvmField val g: g0_2 = g0_2(), @JvmField val h: g0_2 = g0_2(), @JvmField val i: g0_2 = g0_2(),
    @JvmField val j: g0_2 = g0_2(), @JvmField val k: g0_2 = g0_2(), @JvmField val l: g0_2 = g0_2(),
    @JvmField val m: g0_2 = g0_2(), @JvmField val n: g0_2 = g0_2(), @JvmField val o: g0_2 = g0_2()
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

