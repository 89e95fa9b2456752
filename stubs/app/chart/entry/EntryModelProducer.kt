// Stand-in for Vico's ChartEntryModelProducer and FloatEntry: hands the chart the model of its entry series; new
// entries make the chart render again.
package app.chart.entry

import androidx.compose.runtime.mutableStateOf
import app.chartentry.ChartEntryModel

data class ChartEntry(val x: Float, val y: Float)

class EntryModelProducer(vararg entryCollections: List<ChartEntry>) {
    private val model = mutableStateOf(ChartEntryModel(entryCollections.toList()))

    fun setEntries(vararg entryCollections: List<ChartEntry>) {
        model.value = ChartEntryModel(entryCollections.toList())
    }

    fun getModel(): ChartEntryModel = model.value
}
