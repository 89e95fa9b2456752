// Stand-in for Vico's shapes: Shape, Corner and the marker's cornered shape (a rounded box with a tick); nothing
// is drawn.
package app.chart.shape

interface ChartShape

enum class Corner : ChartShape { Rounded, Cut, Sharp }

class CornerShape(val corner: Corner, val tickSizeDp: Float = 6f) : ChartShape
