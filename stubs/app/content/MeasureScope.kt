// Stand-in for Compose foundation's LazyLayoutMeasureScopeImpl under its minified name (app.content.i0): the measure
// scope of a lazy layout, its item content factory over the subcompose scope.
package app.content

class i0(val itemContentFactory: SlotOwner, val subcomposeMeasureScope: r1.SubcomposeMeasureScope) : r1.SubcomposeMeasureScope
