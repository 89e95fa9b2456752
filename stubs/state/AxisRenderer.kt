// Stand-in names for Vico's AxisManager and AxisRenderer (an axis that the manager keeps and that takes room
// around the chart).
package state

import app.chart.ChartInsetter

typealias AxisManager = chart.AxisManager

interface SelectableItem : ChartInsetter
