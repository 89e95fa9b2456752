/*
 * Keeps one chart range per vertical position plus a shared range under the null key that every
 * updateRange call reaches; shared x bounds are then pushed into each keyed range.
 */
package app.chart

import app.chartentry.ChartEntryModel
import app.chart.axis.VerticalPosition

class ChartRangeStore {
    val entries = mutableMapOf<VerticalPosition?, ChartRange>()

    // A keyed range without any bounds falls back to the shared range stored under the null key.
    fun findRange(key: VerticalPosition?): ChartRange {
        // When the shared range is missing, getOrPut creates and stores an empty one, so a lookup
        // can add to the map.
        return (entries[key]?.takeIf { it.minX != null || it.maxX != null || it.minY != null || it.maxY != null } ?: entries.getOrPut(null) { ChartRange() })
    }

    fun updateRange(
        minX: Float,
        maxX: Float,
        minY: Float,
        maxY: Float,
        zoom: Float,
        chartEntryModel: ChartEntryModel,
        key: VerticalPosition?,
    ) {
        entries.getOrPut(key) { ChartRange() }.merge(minX, maxX, minY, maxY, zoom, chartEntryModel)
        if (key != null) {
            // The same bounds are merged into the shared range; that call has a null key and takes
            // the else branch, so recursion stops there.
            updateRange(minX, maxX, minY, maxY, zoom, chartEntryModel, null)
        } else {
            // Spread the shared horizontal bounds to every keyed range.
            val scrollRange = findRange(null)
            entries.forEach { (key, range) ->
                if (key != null) {
                    range.merge(
                        minX = scrollRange.startX,
                        maxX = scrollRange.endX,
                        minY = null,
                        maxY = null,
                        zoom = null,
                        chartEntryModel = range.chartEntryModel,
                    )
                }
            }
        }
    }
}
