// Stand-in for Compose runtime's ProvidableCompositionLocal under its minified name (o0.y0_2).
package o0

class y0_2(defaultFactory: () -> Any?) : androidx.compose.runtime.ProvidableCompositionLocal<Any?>(defaultFactory)
