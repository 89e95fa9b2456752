// Stand-in for Compose foundation's layouts (Column, Row, Box, Spacer), their scopes and layout modifiers: each
// layout adds a node and calls its content in order; modifiers are kept as data; nothing is measured.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.named
import androidx.compose.ui.node.Emit
import androidx.compose.ui.unit.Dp

interface ColumnScope {
    /**
     * Any weight is kept here, including zero or negative ones; Compose's weight, like RowScope's
     * below, throws IllegalArgumentException unless the weight is greater than zero.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = named("weight", weight, fill)
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = named("align", alignment)
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = named("weight", weight, fill)
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = named("align", alignment)
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = named("align", alignment)
}

object ColumnScopeInstance : ColumnScope
object RowScopeInstance : RowScope
object BoxScopeInstance : BoxScope

interface PaddingValues

data class PaddingValuesImpl(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : PaddingValues

fun PaddingValues(all: Dp): PaddingValues = PaddingValuesImpl(all, all, all, all)
fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(horizontal, vertical, horizontal, vertical)
fun PaddingValues(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): PaddingValues =
    PaddingValuesImpl(start, top, end, bottom)

object Arrangement {
    interface Horizontal
    interface Vertical
    interface HorizontalOrVertical : Horizontal, Vertical

    data class Named(val name: String) : HorizontalOrVertical

    val Start: Horizontal = Named("Start")
    val End: Horizontal = Named("End")
    val Top: Vertical = Named("Top")
    val Bottom: Vertical = Named("Bottom")
    val Center: HorizontalOrVertical = Named("Center")
    val SpaceBetween: HorizontalOrVertical = Named("SpaceBetween")
    val SpaceAround: HorizontalOrVertical = Named("SpaceAround")
    val SpaceEvenly: HorizontalOrVertical = Named("SpaceEvenly")
    fun spacedBy(space: Dp): HorizontalOrVertical = Named("spacedBy($space)")
}

@Composable
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: ColumnScope.() -> Unit
) {
    // The arrangement and alignment arguments are dropped, and so are Row's and Box's below. The
    // node keeps only its modifier and children, whereas Compose places the children by those
    // arguments.
    Emit.node("Column", modifier) { ColumnScopeInstance.content() }
}

@Composable
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: RowScope.() -> Unit
) {
    Emit.node("Row", modifier) { RowScopeInstance.content() }
}

@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: BoxScope.() -> Unit
) {
    Emit.node("Box", modifier) { BoxScopeInstance.content() }
}

@Composable
fun Box(modifier: Modifier) {
    Emit.node("Box", modifier)
}

@Composable
fun Spacer(modifier: Modifier) {
    Emit.node("Spacer", modifier)
}

/**
 * Negative padding is kept as given in all these overloads, whereas Compose's padding modifiers
 * throw IllegalArgumentException for a negative value.
 */
fun Modifier.padding(all: Dp): Modifier = named("padding", all)
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = named("padding", horizontal, vertical)
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    named("padding", start, top, end, bottom)
fun Modifier.padding(paddingValues: PaddingValues): Modifier = named("padding", paddingValues)
fun Modifier.size(size: Dp): Modifier = named("size", size)
fun Modifier.size(width: Dp, height: Dp): Modifier = named("size", width, height)
fun Modifier.width(width: Dp): Modifier = named("width", width)
fun Modifier.height(height: Dp): Modifier = named("height", height)
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = named("fillMaxSize", fraction)
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = named("fillMaxWidth", fraction)
fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = named("fillMaxHeight", fraction)
fun Modifier.wrapContentSize(): Modifier = named("wrapContentSize")
