// Stand-in for Vico's AxisManager: holds the chart's four axes and keeps the list of those set (its axis cache).
package chart

import app.nav.selection.ListBackedProperty
import state.SelectableItem

class AxisManager {
    /** The axes that are set, in the order they were set. */
    val items = ArrayList<SelectableItem>(4)

    var startAxis: SelectableItem? by ListBackedProperty()
    var topAxis: SelectableItem? by ListBackedProperty()
    var endAxis: SelectableItem? by ListBackedProperty()
    var bottomAxis: SelectableItem? by ListBackedProperty()
}
