// Stand-in for Vico's MutableDimensions: start, top, end and bottom sizes in dp.
package app.chart.dimension

class Insets(var start: Float = 0f, var top: Float = 0f, var end: Float = 0f, var bottom: Float = 0f) {
    fun set(other: Insets) {
        start = other.start; top = other.top; end = other.end; bottom = other.bottom
    }
}
