// Stand-in for Vico's ScrollListener: told the old and new value when the chart's scroll value is set.
package he

fun interface ValueChangeListener {
    fun onValueChanged(oldValue: Float, newValue: Float)
}
