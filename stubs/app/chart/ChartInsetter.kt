// Stand-in for Vico's ChartInsetter: a chart part (axis, marker) that takes room around the chart's area.
package app.chart

import app.layout2.LayoutMetrics
import range.AxisRange

interface ChartInsetter {
    /** Room at the top and bottom (and any side that does not depend on the chart's height). */
    fun getInsets(context: LayoutMetrics, outInsets: AxisRange) {}

    /** Room at the start and end, once the height left for the chart is known. */
    fun getHorizontalInsets(context: LayoutMetrics, availableHeight: Float, outInsets: AxisRange) {}
}
