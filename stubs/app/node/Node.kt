// Stand-in for Compose UI's LayoutModifierNode (named MeasurePolicy here), the intrinsic enums and
// NodeMeasuringIntrinsics.MeasureBlock (NodeMeasureBlock, index 0..3 for max height .. min width).
package app.node

import app.layout.MeasureResult
import app.layout.MeasureScope
import app.layout.Measurable

interface MeasurePolicy {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}

enum class IntrinsicMinMax { Min, Max }
enum class IntrinsicWidthHeight { Width, Height }

typealias ComposerKeys = t1.NodeSetter

class NodeMeasureBlock(private val policy: MeasurePolicy, private val index: Int) {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult =
        policy.measure(scope, measurable, constraints)
}
