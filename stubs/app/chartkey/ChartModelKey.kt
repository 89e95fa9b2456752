// Stand-in name for Vico's AxisPosition.Vertical, the key of the chart values manager's ranges.
package app.chartkey

typealias ChartModelKey = app.chart.axis.VerticalPosition
