// Stand-in for Vico's OverlayingComponent: an inner component laid over an outer one, inset by a padding in dp.
package app.chart.overlay

class LayeredComponent(val outer: Any, val inner: Any, val innerPaddingDp: Float)
