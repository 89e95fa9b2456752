// Stand-in for Compose foundation's border drawing, scroll state and scroll modifiers, focus groups and the magnifier:
// each is kept on the node as data that the first commit's lambdas compute (the border's rectangle, the scroll value
// and range and its saver, the focus properties, the magnifier's position).
package androidx.compose.foundation

import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics
import app.ui.lambdas.DrawBackgroundLambda
import app.ui.lambdas.ModifierLambda
import app.ui.lambdas.ScrollRangeLambda
import geometry.OffsetValue

/** A border: what it draws for a node of a size (the rectangle path stroked inside the bounds). */
class BorderModifier(val border: BorderStroke, val shape: Any?) : Modifier.Element {
    fun draw(width: Float, height: Float, density: Float): List<String> {
        val scope = t1.ContentDrawScope(width, height)
        val stroke = Math.min(if (border.width.value == 0f) 1f else Math.ceil((border.width.value * density).toDouble()).toFloat(),
            Math.ceil(Math.min(width, height) / 2.0).toFloat())
        if (shape == null || shape == RectangleShape) {
            val half = stroke / 2
            DrawBackgroundLambda(e1.SolidColor(border.color), OffsetValue.pack(half, half), OffsetValue.pack(width - stroke, height - stroke), g1.Stroke(stroke))
                .invoke(scope)
        } else {
            ModifierLambda.DRAW_CONTENT.invoke(scope)
            scope.drawn.add("outline($shape, ${border.color}, $stroke)")
        }
        return scope.drawn
    }

    override fun toString(): String = "border(${border.width}, ${border.color})"
}

typealias ScrollState = t.ScrollState

fun rememberScrollState(initial: Int = 0): ScrollState = rememberSaveable(saver = t.ScrollState.Saver) { t.ScrollState(initial) }

/** ScrollAxisRange: the scroll value and its maximum, read through the state's range lambdas. */
class ScrollAxisRange(val value: () -> Any, val maxValue: () -> Any, val reverseScrolling: Boolean) {
    override fun toString(): String = "ScrollAxisRange(value=${value()}, maxValue=${maxValue()})"
}

val VerticalScrollAxisRange = SemanticsPropertyKey<ScrollAxisRange>("VerticalScrollAxisRange")
val HorizontalScrollAxisRange = SemanticsPropertyKey<ScrollAxisRange>("HorizontalScrollAxisRange")

private fun Modifier.scroll(state: ScrollState, reverseScrolling: Boolean, vertical: Boolean): Modifier = semantics {
    val range = ScrollAxisRange(ScrollRangeLambda(state, 0), ScrollRangeLambda(state, 1), reverseScrolling)
    this[if (vertical) VerticalScrollAxisRange else HorizontalScrollAxisRange] = range
}

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    scroll(state, reverseScrolling, true)

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, flingBehavior: Any? = null, reverseScrolling: Boolean = false): Modifier =
    scroll(state, reverseScrolling, false)

/** focusProperties: the block runs on the node's focus properties. */
class FocusPropertiesModifier(private val block: Function1<Any, Any>) : Modifier.Element {
    val properties: c1.FocusProperties get() = c1.FocusProperties().also { block(it) }
    override fun toString(): String = "focusProperties($properties)"
}

fun Modifier.focusProperties(block: c1.FocusProperties.() -> Unit): Modifier = then(FocusPropertiesModifier { (it as c1.FocusProperties).block() })

/** focusGroup: a focus target that cannot take focus itself. */
fun Modifier.focusGroup(): Modifier = then(FocusPropertiesModifier(ModifierLambda.FOCUS_PROPERTIES as Any as Function1<Any, Any>)).then(androidx.compose.ui.NamedModifier("focusTarget", emptyList()))

/** MagnifierStyle. */
typealias MagnifierStyle = t.MagnifierStyle

/**
 * Modifier.magnifier: the magnifier over [sourceCenter] (an Offset, packed floats, in the node) and shown at
 * [magnifierCenter], kept on the node as the first commit's composed magnifier builds it.
 */
@Suppress("UNCHECKED_CAST")
fun Modifier.magnifier(
    sourceCenter: androidx.compose.ui.unit.Density.() -> Long,
    magnifierCenter: (androidx.compose.ui.unit.Density.() -> Long)? = null,
    zoom: Float = Float.NaN,
    style: MagnifierStyle = t.MagnifierStyle.Default,
    onSizeChanged: ((Long) -> Unit)? = null
): Modifier {
    val source = object : z.t0_2 {
        override fun invoke(density: Any?): Any? = d1.Offset((density as androidx.compose.ui.unit.Density).sourceCenter())
    }
    val center: Any = if (magnifierCenter == null) ModifierLambda.EMPTY_OFFSET
        else { density: Any? -> d1.Offset((density as androidx.compose.ui.unit.Density).magnifierCenter()) }
    val sizeChanged: Any = { size: Any? -> onSizeChanged?.invoke(size as Long); Unit }
    return k9.ComposeStatics.composed(this, null, app.ui.lambdas.ComposedModifier(source, center as kotlin.jvm.functions.Function1<Any, Any>, zoom,
        sizeChanged as kotlin.jvm.functions.Function1<Any, Any>, t.PlatformMagnifierFactory(), style))
}
