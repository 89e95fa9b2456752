// Stand-in for Vico's ChartEntryModel: the entry series of a chart with their bounds and the x step (the greatest
// common divisor of the distances between x values).
package app.chartentry

import app.chart.entry.ChartEntry

open class ChartEntryModel(val entries: List<List<ChartEntry>>) {
    private val all = entries.flatten()
    val minX: Float = all.minOfOrNull { it.x } ?: 0f
    val maxX: Float = all.maxOfOrNull { it.x } ?: 0f
    val minY: Float = all.minOfOrNull { it.y } ?: 0f
    val maxY: Float = all.maxOfOrNull { it.y } ?: 0f
    val xGcd: Float = all.map { it.x }.distinct().sorted().zipWithNext { a, b -> b - a }.reduceOrNull(::gcd) ?: 1f

    private fun gcd(a: Float, b: Float): Float = if (b < 1e-4f) a else gcd(b, a % b)
}
