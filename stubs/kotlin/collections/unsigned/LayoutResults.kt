// Stand-in for Compose UI's MeasureScope.layout(width, height, placementBlock), which R8 placed under this name.
package kotlin.collections.unsigned

import app.layout.MeasureResult
import app.layout.MeasureScope

object LayoutResults {
    @JvmStatic
    fun layout(scope: MeasureScope, width: Int, height: Int, placement: () -> Unit): MeasureResult =
        MeasureResult(width, height, placement)
}
