/*
 * Holds chart bounds that merge only widens, plus the latest zoom and entry model; unset bounds
 * read as 0 and unset zoom as 1.
 */
package app.chart

import app.chartentry.ChartEntryModel
import kotlin.math.max
import kotlin.math.min

class ChartRange {
    var minX: Float? = null
    var maxX: Float? = null
    var minY: Float? = null
    var maxY: Float? = null
    var chartEntryModel: ChartEntryModel = DefaultChartEntryModel()
    var zoom: Float? = null

    val startX: Float get() = minX ?: 0f
    val endX: Float get() = maxX ?: 0f
    val startY: Float get() = minY ?: 0f
    val endY: Float get() = maxY ?: 0f
    val currentZoom: Float get() = zoom ?: 1f

    fun merge(
        minX: Float?,
        maxX: Float?,
        minY: Float?,
        maxY: Float?,
        zoom: Float?,
        chartEntryModel: ChartEntryModel,
    ) {
        // Each bound keeps the wider extreme, e.g. stored minX 2 and incoming 1 gives 1; a null
        // incoming bound leaves the field as it is.
        if (minX != null) this.minX = this.minX?.let { min(it, minX) } ?: minX
        if (maxX != null) this.maxX = this.maxX?.let { max(it, maxX) } ?: maxX
        if (minY != null) this.minY = this.minY?.let { min(it, minY) } ?: minY
        if (maxY != null) this.maxY = this.maxY?.let { max(it, maxY) } ?: maxY
        // Zoom and model are replaced rather than combined, so the last merge wins.
        if (zoom != null) this.zoom = zoom
        this.chartEntryModel = chartEntryModel
    }
}
