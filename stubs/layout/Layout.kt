// Stand-in for Compose UI's measure and place pass over the node tree (layout package): a node is measured through the
// layout modifiers on it, then through its measure policy (or as a box of its children), its size at least what its
// size modifiers say; placing records each node's position. Only the animated and lazy layouts ask for it.
package layout

import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedModifier
import androidx.compose.ui.unit.Dp
import app.helpers.IntrinsicConstraints
import app.layout.MeasureResult
import java.util.WeakHashMap

typealias IntrinsicMeasurable = app.layout.IntrinsicMeasurable
typealias Measurable = app.layout.Measurable
typealias MeasureResult = app.layout.MeasureResult
typealias MeasureScope = app.layout.MeasureScope
typealias Placeable = app.layout.Placeable
typealias ContentCheckProvider = Any

/** Compose's MeasurePolicy of a layout: its intrinsics and its measure. */
interface MeasurePolicy : r1.MeasurePolicy {
    fun measure(measureScope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult
    fun minIntrinsicWidth(measureScope: node.IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, i: Int): Int =
        measurables.maxOfOrNull { it.minIntrinsicWidth(i) } ?: 0
    fun minIntrinsicHeight(measureScope: node.IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, i: Int): Int =
        measurables.maxOfOrNull { it.minIntrinsicHeight(i) } ?: 0
    fun maxIntrinsicWidth(measureScope: node.IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, i: Int): Int =
        measurables.maxOfOrNull { it.maxIntrinsicWidth(i) } ?: 0
    fun maxIntrinsicHeight(measureScope: node.IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, i: Int): Int =
        measurables.maxOfOrNull { it.maxIntrinsicHeight(i) } ?: 0
}

/** SubcomposeMeasureScope: the measure scope of a scaffold's slots. */
open class SubcomposeMeasureScope(override val density: Float) : MeasureScope, androidx.compose.ui.unit.Density {
    override val layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr
    override val fontScale: Float get() = 1f
}

/** Where a node was placed and its size, as packed (x, y) and (width, height). */
class NodeLayout(val size: Long, var position: Long = 0L)

object Layouts {
    private val layouts = WeakHashMap<Node, NodeLayout>()
    private var density = 1f

    fun of(node: Node): NodeLayout? = layouts[node]

    /** Measures and places [node] at (0, 0) within [constraints]. */
    fun measureAndPlace(node: Node, density: Float, constraints: Long = IntrinsicConstraints.pack(0, 0xFFFF, 0, 0xFFFF)) {
        this.density = density
        val placeable = NodeMeasurable(node).measure(constraints)
        PlacementScope.place(PlacementScope, placeable, 0, 0)
    }

    internal fun record(node: Node, size: Long) {
        layouts[node] = NodeLayout(size)
    }

    internal fun px(dp: Any?): Int? = (dp as? Dp)?.let { Math.round(it.value * density) }
    internal val currentDensity get() = density
}

/** Measures a node through its layout modifiers, outermost first, then itself. */
class NodeMeasurable(val node: Node, private val from: Int = 0) : Measurable {
    private val elements: List<Modifier.Element> =
        (node.modifier as? Modifier)?.foldIn(ArrayList<Modifier.Element>()) { acc, e -> acc.add(e); acc } ?: emptyList()

    override val parentData: Any?
        get() = elements.fold(null as Any?) { acc, e ->
            if (e is androidx.compose.ui.layout.ParentDataModifier) e.modifyParentData(androidx.compose.ui.unit.Density(Layouts.currentDensity), acc) else acc
        }

    @Suppress("UNCHECKED_CAST")
    override fun measure(constraints: Long): Placeable {
        for (i in from until elements.size) {
            val block = (elements[i] as? androidx.compose.ui.layout.LayoutModifierElement)?.measure ?: continue
            val inner = NodeMeasurable(node, i + 1)
            val result = when (block) {
                is app.node.MeasurePolicy -> block.measure(scope, inner, constraints)
                else -> (block as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>)(scope, inner, n2.Constraints(constraints)) as MeasureResult
            }
            return ResultPlaceable(result, node, from == 0)
        }
        val policy = node.measurePolicy as? MeasurePolicy
        val children = node.children.map { NodeMeasurable(it) }
        val result = if (policy != null) policy.measure(scope, children, constraints) else {
            val own = own(constraints)
            val placeables = children.map { it.measure(own) }
            val w = maxOf(IntrinsicConstraints.minWidth(own), placeables.maxOfOrNull { it.width } ?: 0)
            val h = maxOf(IntrinsicConstraints.minHeight(own), placeables.maxOfOrNull { it.height } ?: 0)
            MeasureResult(w, h) { placeables.forEach { PlacementScope.place(PlacementScope, it, 0, 0) } }
        }
        return ResultPlaceable(result, node, from == 0)
    }

    /** The constraints the size modifiers on the node set (size, width, height). */
    private fun own(constraints: Long): Long {
        var c = constraints
        for (e in elements) {
            if (e !is NamedModifier) continue
            val v = e.values.map { Layouts.px(it) }
            val w = if (e.name == "size" || e.name == "width") v.getOrNull(0) else null
            val h = if (e.name == "size") v.getOrNull(1) ?: v.getOrNull(0) else if (e.name == "height") v.getOrNull(0) else null
            c = IntrinsicConstraints.constrain(c, IntrinsicConstraints.pack(w ?: IntrinsicConstraints.minWidth(c), w ?: IntrinsicConstraints.maxWidth(c),
                h ?: IntrinsicConstraints.minHeight(c), h ?: IntrinsicConstraints.maxHeight(c)))
        }
        return c
    }

    private fun intrinsic(width: Boolean): Int {
        val p = measure(IntrinsicConstraints.pack(0, 0xFFFF, 0, 0xFFFF))
        return if (width) p.width else p.height
    }

    override fun minIntrinsicWidth(height: Int) = intrinsic(true)
    override fun maxIntrinsicWidth(height: Int) = intrinsic(true)
    override fun minIntrinsicHeight(width: Int) = intrinsic(false)
    override fun maxIntrinsicHeight(width: Int) = intrinsic(false)

    private companion object {
        val scope = SubcomposeMeasureScope(1f)
    }
}

/** A measured node (or layout modifier): its size, and the placement of what it measured. */
class ResultPlaceable(val result: MeasureResult, val node: Node?, outermost: Boolean = true) : Placeable(result.width(), result.height()) {
    init {
        if (outermost) node?.let { Layouts.record(it, util.IntPacking.pack(width, height)) }
    }
}

/** Placeable.PlacementScope: places a placeable at an offset from the placeable being placed now. */
object PlacementScope {
    private var originX = 0
    private var originY = 0

    /** placeWithLayer at a packed offset. */
    @JvmStatic
    fun l(scope: Any?, placeable: Placeable, offset: Long) = place(scope, placeable, (offset shr 32).toInt(), offset.toInt())

    @JvmStatic
    fun place(scope: Any?, placeable: Placeable, x: Int, y: Int) {
        if (placeable !is ResultPlaceable) return
        val ox = originX
        val oy = originY
        originX += x
        originY += y
        placeable.node?.let { Layouts.of(it)?.position = util.IntPacking.pack(originX, originY) }
        try {
            placeable.result.placement()
        } finally {
            originX = ox
            originY = oy
        }
    }
}

typealias SubcomposeState = lazylayout.SubcomposeState

/** MeasureScope.layout: a result of a size whose placement block gets the placement scope. */
object MeasureResults {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun of(width: Int, height: Int, placement: Any): MeasureResult =
        MeasureResult(width, height) { (placement as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(PlacementScope) }
}
