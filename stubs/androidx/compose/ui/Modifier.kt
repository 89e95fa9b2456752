// Stand-in for Compose UI's Modifier and Alignment: modifiers are kept as data on the node; nothing is measured.
package androidx.compose.ui

/**
 * Elements are kept as plain data and only read back; none is applied to layout or drawing.
 */
interface Modifier {
    fun then(other: Modifier): Modifier = app.ui2.thenModifier(this, other)
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    companion object : Modifier {
        override fun then(other: Modifier): Modifier = other
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override fun toString(): String = "Modifier"
    }
}

class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)
    override fun equals(other: Any?): Boolean = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()
    override fun toString(): String = "[" + foldIn("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}

/** A modifier kept as its name and values, e.g. padding(8.dp). */
data class NamedModifier(val name: String, val values: List<Any?>) : Modifier.Element {
    override fun toString(): String = name + values.joinToString(", ", "(", ")")
}

fun Modifier.named(name: String, vararg values: Any?): Modifier = then(NamedModifier(name, values.toList()))

/** A click handler carried by a modifier (clickable, selectable, toggleable). */
class ClickModifier(val enabled: Boolean, val label: String?, val onClick: () -> Unit) : Modifier.Element {
    override fun toString(): String = "clickable"
}

/** The click handler a modifier chain carries, if any and enabled. */
fun clickHandlerOf(modifier: Any?): (() -> Unit)? =
    (modifier as? Modifier)?.foldIn<(() -> Unit)?>(null) { acc, e -> acc ?: (e as? ClickModifier)?.takeIf { it.enabled }?.onClick }

/**
 * The factory runs at once on an empty Modifier and is appended; Compose instead wraps it in a
 * ComposedModifier materialized inside each composition.
 */
fun Modifier.composed(factory: Modifier.() -> Modifier): Modifier = then(Modifier.factory())

interface Alignment {
    // Any Alignment other than BiasAlignment places content at offset zero; in Compose, align is
    // abstract.
    fun align(size: Long, space: Long, layoutDirection: Any?): Long = 0L
    fun align(size: androidx.compose.ui.unit.IntSize, space: androidx.compose.ui.unit.IntSize, layoutDirection: Any?): Long =
        align(size.packedValue, space.packedValue, layoutDirection)

    // Empty here, whereas Compose's Horizontal and Vertical declare an align method, so these
    // biases cannot be applied.
    interface Horizontal
    interface Vertical

    companion object {
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        val TopCenter: Alignment = BiasAlignment(0f, -1f)
        val TopEnd: Alignment = BiasAlignment(1f, -1f)
        val CenterStart: Alignment = BiasAlignment(-1f, 0f)
        val Center: Alignment = BiasAlignment(0f, 0f)
        val CenterEnd: Alignment = BiasAlignment(1f, 0f)
        val BottomStart: Alignment = BiasAlignment(-1f, 1f)
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)
        val BottomEnd: Alignment = BiasAlignment(1f, 1f)
        val Top: Vertical = BiasAlignment.Vertical(-1f)
        val CenterVertically: Vertical = BiasAlignment.Vertical(0f)
        val Bottom: Vertical = BiasAlignment.Vertical(1f)
        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
        val CenterHorizontally: Horizontal = BiasAlignment.Horizontal(0f)
        val End: Horizontal = BiasAlignment.Horizontal(1f)
    }
}

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) : Alignment {
    /** The offset of [size] in [space] (both packed width, height), as x and y packed the same way. */
    override fun align(size: Long, space: Long, layoutDirection: Any?): Long {
        val centerX = ((space shr 32).toInt() - (size shr 32).toInt()) / 2f
        val centerY = (space.toInt() - size.toInt()) / 2f
        val bias = if (layoutDirection == androidx.compose.ui.unit.LayoutDirection.Rtl) -horizontalBias else horizontalBias
        return util.IntPacking.pack(Math.round(centerX * (1 + bias)), Math.round(centerY * (1 + verticalBias)))
    }

    data class Horizontal(val bias: Float) : Alignment.Horizontal
    data class Vertical(val bias: Float) : Alignment.Vertical
}
