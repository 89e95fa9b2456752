// Stand-in for Compose runtime's ProvidableCompositionLocal (o0.ProvidableCompositionLocal).
package o0

class ProvidableCompositionLocal(defaultFactory: () -> Any?) : androidx.compose.runtime.ProvidableCompositionLocal<Any?>(defaultFactory)
