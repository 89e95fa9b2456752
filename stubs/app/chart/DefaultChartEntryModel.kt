// Stand-in for Vico's empty ChartEntryModel (emptyChartEntryModel()): no entries.
package app.chart

import app.chartentry.ChartEntryModel

class DefaultChartEntryModel : ChartEntryModel(emptyList())
