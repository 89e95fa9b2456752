// Stand-in name for Vico's OverlayingComponent (app.ui.inset.InsetDrawable).
package app.chart.overlay

typealias LayeredComponent = app.ui.inset.InsetDrawable
