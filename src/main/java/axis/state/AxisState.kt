/*
 * Holds per-axis state for an AxisManager: a list of entries with an initial capacity of five and
 * two separate AxisRange objects, all created along with the state.
 */
package axis.state

import chart.AxisManager
import range.AxisRange

class AxisState(
    val axisManager: AxisManager
) {
    val entries = ArrayList<Any?>(5)
    val primaryRange = AxisRange()
    val secondaryRange = AxisRange()
}
