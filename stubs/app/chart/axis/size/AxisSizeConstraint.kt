// Stand-in for Vico's SizeConstraint.Auto: an axis takes the room its labels need, within min and max (in dp).
package app.chart.axis.size

class AxisSizeConstraint(val minSizeDp: Float = 0f, val maxSizeDp: Float = Float.MAX_VALUE)
