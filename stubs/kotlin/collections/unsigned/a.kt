// Stand-in for Compose UI's MeasureScope.layout(width, height, placementBlock) in the form whose block takes the
// placement scope (minified name kotlin.collections.unsigned.a).
package kotlin.collections.unsigned

import app.layout.MeasureResult

object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(scope: Any?, width: Int, height: Int, placement: Any): MeasureResult =
        MeasureResult(width, height) { (placement as Function1<Any?, Any?>)(layout.PlacementScope) }
}
