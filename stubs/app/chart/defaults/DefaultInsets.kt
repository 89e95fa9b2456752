// Stand-in for Vico's emptyDimensions(): zero sizes.
package app.chart.defaults

import app.chart.dimension.Insets

object DefaultInsets {
    @JvmStatic
    fun empty() = Insets()
}
