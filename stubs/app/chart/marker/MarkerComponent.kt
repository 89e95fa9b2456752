// Stand-in for Vico's MarkerComponent: the label, indicator and guideline shown for a touched entry; it takes no
// room unless a subclass asks for some.
package app.chart.marker

import app.chart.ChartInsetter
import app.chart.component.ChartLine
import app.chart.overlay.LayeredComponent
import app.chart.text.ChartText

open class MarkerComponent(val label: ChartText, val indicator: LayeredComponent?, val guideline: ChartLine?) : ChartInsetter {
    var indicatorSizeDp = 0f
}
