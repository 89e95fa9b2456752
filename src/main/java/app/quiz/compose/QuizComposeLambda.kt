/*
 * Bundles many two-argument functions into one Function2 whose behavior is picked by the index
 * fixed at construction, with the captured data cast to whatever that index expects. invoke
 * handles indices 0, 3, 6, 7 and 9 directly as plain functions: aligning inside a size, computing
 * a menu transform origin, queueing snapshot changes, folding modifiers and building a text input
 * plugin. Every other index is treated as composable content: invoke reads p1 as a Composer and p2
 * as change flags and forwards both to composeContent, which emits text, icons, buttons, a ripple
 * indicator, a snackbar host or a configured line chart. Since data is cast without checks, a
 * mismatched index and data pair only fails, with ClassCastException, when invoked.
 */
package app.quiz.compose

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.TextUtils
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.TypographyKt
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.ShapesKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.composeRuntimeError
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.input.AndroidTextInputServicePlugin
import androidx.compose.ui.text.input.PlatformTextInput
import androidx.compose.ui.text.input.PlatformTextInputPlugin
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.chart.AxisBuilders
import app.chart.ChartStyles
import app.chart.axis.AxisValueFormatter
import app.chart.axis.HorizontalBottom
import app.chart.axis.HorizontalItemPlacer
import app.chart.axis.HorizontalPosition
import app.chart.axis.HorizontalTop
import app.chart.axis.ItemPlacers
import app.chart.axis.VerticalEnd
import app.chart.axis.VerticalItemPlacer
import app.chart.axis.VerticalPosition
import app.chart.axis.VerticalStart
import app.chart.axis.horizontal.AxisBuilder
import app.chart.axis.horizontal.HorizontalChartAxis
import app.chart.axis.size.AxisSizeConstraint
import app.chart.axis.vertical.HorizontalLabelPosition
import app.chart.axis.vertical.VerticalChartAxis
import app.chart.axis.vertical.VerticalLabelPosition
import app.chart.component.ChartLine
import app.chart.component.ChartShapes
import app.chart.component.DashFit
import app.chart.component.DashedChartShape
import app.chart.component.FilledShape
import app.chart.defaults.DefaultInsets
import app.chart.dimension.Insets
import app.chart.entry.EntryModelProducer
import app.chart.error.UnknownPositionException
import app.chart.line.LineChartLayer
import app.chart.marker.ChartMarker
import app.chart.overlay.LayeredComponent
import app.chart.shape.ChartShape
import app.chart.shape.Corner
import app.chart.shape.CornerShape
import app.chart.text.ChartText
import app.compat.ComposableContents
import app.compat.ComposeExtensions
import app.compat.ContentGuards
import app.compat.Controls
import app.compat.DisplayText
import app.compat.IndicationModifiers
import app.compat.Ints
import app.compat.LabeledOption
import app.compat.Ripples
import app.compat.ShapeKeys
import app.compat.SharedComposeLambda
import com.priritro.newquiz.R
import com.priritro.newquiz.multi_choice_quiz.MultiChoiceQuizScreenUiState
import kotlin.jvm.internal.Lambda

// Several two-argument lambdas in one class; [index] selects which one runs.
class QuizComposeLambda(@JvmField val data: Any?, @JvmField val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Runs the composable body chosen by index. Each branch checks the skip condition first, then
     * casts data and emits its UI; any index without its own branch, such as 5, 13 or 16, falls to
     * the last branch and treats data as a SnackbarHostState.
     */
    fun composeContent(composer: Composer, changed: Int) {
        when (this.index) {
            // data is a composable that takes a Modifier; it is called with the empty Modifier,
            // the given composer and a fixed flag value.
            1 -> {
                // When the masked change flags equal 2 and the composer reports it may skip, the
                // group is skipped and nothing is emitted; every branch repeats this guard before
                // touching data, so data is not cast on a skipped pass.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (data as (Modifier, Composer, Int) -> Unit).invoke(Modifier, composer, 54)
                return
            }
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Passes data to reject and then throws NullPointerException, so this branch never
                // returns normally once the skip guard has not taken it.
                ContentGuards.reject(data)
                throw NullPointerException()
            }
            4 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Emits a box whose modifier carries the layout id "indicatorRipple", a shape
                // taken from the ActiveIndicator token, and an indication driven by the
                // MutableInteractionSource in data with a ripple from rememberRipple.
                BoxLayout.box(
                    IndicationModifiers.indication(
                        androidx.compose.ui.draw.a.b(
                            androidx.compose.ui.layout.LayoutStatics.layoutId(Modifier, "indicatorRipple"),
                            ShapesKt.fromToken(ShapeKeys.ActiveIndicator, composer)
                        ),
                        data as MutableInteractionSource,
                        Ripples.rememberRipple(false, 0.0f, composer, 0, 7)
                    ),
                    composer,
                    0
                )
                return
            }
            8 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                (data as androidx.compose.ui.platform.a).a(composer, 8)
                return
            }
            10 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // data is the icon's ImageVector; its content description is the
                // expand_custom_options string resource, so the icon is announced by accessibility
                // services under that text.
                IconKt.Icon(
                    data as ImageVector,
                    Ints.stringResource(R.string.expand_custom_options, composer),
                    null,
                    0L,
                    composer,
                    0,
                    12
                )
                return
            }
            11 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Shows the already formatted question position from the quiz screen state, with
                // no formatting done here.
                val questionPositionFormatted = (data as MultiChoiceQuizScreenUiState).questionPositionFormatted
                val typographyLocal = TypographyKt.LocalTypography
                // The style argument is read from the Typography provided through LocalTypography
                // at this point of the tree, so the text follows whichever theme is in scope.
                TextKt.Text(
                    questionPositionFormatted, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, (composer.consume(typographyLocal) as Typography).f, composer, 0, 0, 65534
                )
                return
            }
            12 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Line chart with a start axis, a bottom axis and a marker.
                composer.startReplaceableGroup(118625898)
                // Lines and spacing come from the current chart style and are reassigned on every
                // composition, while the layer object itself is created only once.
                val lines = ChartStyles.currentChartStyle(composer).lineChart.lines
                val spacing = ChartStyles.currentChartStyle(composer).lineChart.spacing
                // On the first composition rememberedValue returns Composer.Empty, so a new
                // LineChartLayer is built and stored; later compositions get the same instance
                // back and skip construction.
                composer.startReplaceableGroup(-492369756)
                var rememberedLineChart = composer.rememberedValue()
                val empty = Composer.Empty
                if (rememberedLineChart === empty) {
                    rememberedLineChart = LineChartLayer()
                    composer.updateRememberedValue(rememberedLineChart)
                }
                composer.endReplaceableGroup()
                val lineChart = rememberedLineChart as LineChartLayer
                lineChart.lines = lines
                lineChart.spacing = spacing
                // The vertical axis target is cleared to null on every composition, after lines
                // and spacing.
                lineChart.targetVerticalAxisPosition = null
                composer.endReplaceableGroup()
                // data is the producer that feeds entries to the chart; it is passed straight to
                // Chart below.
                val entryModelProducer = data as EntryModelProducer

                // The start axis title component uses default arguments, and the title text is the
                // time string resource.
                val startAxisTitleComponent =
                    ChartStyles.axisTitleComponent(0L, 0L, null, null, 0, null, null, null, null, composer, 511)
                val startAxisTitle = Ints.stringResource(R.string.time, composer)
                // Every startReplaceableGroup here is closed by a matching endReplaceableGroup in
                // the same order; changing the nesting or the keys would make the composer
                // mismatch remembered values between compositions.
                composer.startReplaceableGroup(258004174)
                val startLabel = Ints.axisLabelComponent(composer)
                val startAxisLine = Ints.axisLineComponent(composer)
                val startTick = Ints.axisTickComponent(composer)
                val startTickLength = ChartStyles.currentChartStyle(composer).axis.tickLength
                val startSizeConstraint = AxisSizeConstraint()
                val startValueFormatter = AxisValueFormatter()
                val horizontalLabelPosition = HorizontalLabelPosition.Outside
                val verticalLabelPosition = VerticalLabelPosition.Center
                composer.startReplaceableGroup(-492369756)
                var rememberedVerticalPlacer = composer.rememberedValue()
                if (rememberedVerticalPlacer === empty) {
                    // The vertical item placer is remembered separately from the axis, so it
                    // survives recompositions and is assigned to the axis after the remembered
                    // block.
                    rememberedVerticalPlacer = ItemPlacers.vertical(0, 3)
                    composer.updateRememberedValue(rememberedVerticalPlacer)
                }
                composer.endReplaceableGroup()
                val verticalItemPlacer = rememberedVerticalPlacer as VerticalItemPlacer
                val startLabelRotation = ChartStyles.currentChartStyle(composer).axis.labelRotation
                composer.startReplaceableGroup(-492369756)
                var rememberedStartAxis = composer.rememberedValue()
                // The axis object is built once and kept; all style-dependent properties are set
                // after this block so they refresh on each composition.
                if (rememberedStartAxis === empty) {
                    val builder = AxisBuilder(null)
                    val defaultVerticalPlacer = ItemPlacers.vertical(100, 2)
                    val position: VerticalPosition
                    // This compares VerticalStart's class with itself, which is always equal, so
                    // position is VerticalStart and neither the VerticalEnd branch nor
                    // UnknownPositionException is reached.
                    if (VerticalStart::class.java == VerticalStart::class.java) {
                        position = VerticalStart
                    } else {
                        if (VerticalStart::class.java != VerticalEnd::class.java) {
                            throw UnknownPositionException(VerticalStart::class.java)
                        }
                        position = VerticalEnd
                    }
                    val axis = VerticalChartAxis(position)
                    AxisBuilders.copyTo(builder, axis)
                    // The placers assigned inside this block are replaced after the block by the
                    // remembered verticalItemPlacer, so the axis ends up with that one.
                    axis.itemPlacer = ItemPlacers.vertical(100, 2)
                    axis.itemPlacer = defaultVerticalPlacer
                    axis.horizontalLabelPosition = horizontalLabelPosition
                    axis.verticalLabelPosition = verticalLabelPosition
                    composer.updateRememberedValue(axis)
                    rememberedStartAxis = axis
                }
                composer.endReplaceableGroup()
                val startAxis = rememberedStartAxis as VerticalChartAxis
                // Label, line, tick, tick length and rotation are reassigned from the current
                // style on every composition, so theme changes reach the remembered axis without
                // rebuilding it; the guideline is set to null each time.
                startAxis.label = startLabel
                startAxis.axisLine = startAxisLine
                startAxis.tick = startTick
                startAxis.guideline = null
                startAxis.sizeConstraint = startSizeConstraint
                startAxis.tickLength = startTickLength
                startAxis.valueFormatter = startValueFormatter
                startAxis.horizontalLabelPosition = horizontalLabelPosition
                startAxis.verticalLabelPosition = verticalLabelPosition
                startAxis.itemPlacer = verticalItemPlacer
                startAxis.labelRotation = startLabelRotation
                startAxis.titleComponent = startAxisTitleComponent
                startAxis.title = startAxisTitle
                composer.endReplaceableGroup()

                val bottomAxisTitleComponent =
                    ChartStyles.axisTitleComponent(0L, 0L, null, null, 0, null, null, null, null, composer, 511)
                // The bottom axis title is the last_questions string resource, with a title
                // component built from default arguments like the start axis.
                val bottomAxisTitle = Ints.stringResource(R.string.last_questions, composer)
                composer.startReplaceableGroup(-729429709)
                val bottomLabel = Ints.axisLabelComponent(composer)
                val bottomAxisLine = Ints.axisLineComponent(composer)
                val bottomTick = Ints.axisTickComponent(composer)
                val bottomTickLength = ChartStyles.currentChartStyle(composer).axis.tickLength
                val bottomSizeConstraint = AxisSizeConstraint()
                val bottomValueFormatter = AxisValueFormatter()
                val bottomLabelRotation = ChartStyles.currentChartStyle(composer).axis.labelRotation
                composer.startReplaceableGroup(-492369756)
                var rememberedHorizontalPlacer = composer.rememberedValue()
                if (rememberedHorizontalPlacer === empty) {
                    // Remembered like the vertical placer, and assigned to the bottom axis as the
                    // last step after the remembered block.
                    rememberedHorizontalPlacer = ItemPlacers.horizontal(0, 0, 7)
                    composer.updateRememberedValue(rememberedHorizontalPlacer)
                }
                composer.endReplaceableGroup()
                val horizontalItemPlacer = rememberedHorizontalPlacer as HorizontalItemPlacer
                composer.startReplaceableGroup(-492369756)
                var rememberedBottomAxis = composer.rememberedValue()
                if (rememberedBottomAxis === empty) {
                    val builder = AxisBuilder(null)
                    val defaultHorizontalPlacer = ItemPlacers.horizontal(1, 0, 4)
                    val position: HorizontalPosition
                    // HorizontalBottom and HorizontalTop are different classes, so the test fails;
                    // the next check compares HorizontalBottom with itself, so no exception is
                    // thrown and position becomes HorizontalBottom.
                    if (HorizontalBottom::class.java == HorizontalTop::class.java) {
                        position = HorizontalTop
                    } else {
                        if (HorizontalBottom::class.java != HorizontalBottom::class.java) {
                            throw UnknownPositionException(HorizontalBottom::class.java)
                        }
                        position = HorizontalBottom
                    }
                    val axis = HorizontalChartAxis(position)
                    AxisBuilders.copyTo(builder, axis)
                    // Spacing is set to 1 before a placer is built from it, and offset is read
                    // into a placer before being reset to 0; each of these placers is then
                    // replaced by the default placer and, after the block, by the remembered
                    // placer.
                    axis.spacing = 1
                    axis.itemPlacer = ItemPlacers.horizontal(1, axis.offset, 4)
                    axis.offset = 0
                    axis.itemPlacer = ItemPlacers.horizontal(axis.spacing, 0, 4)
                    axis.itemPlacer = defaultHorizontalPlacer
                    composer.updateRememberedValue(axis)
                    rememberedBottomAxis = axis
                }
                composer.endReplaceableGroup()
                val bottomAxis = rememberedBottomAxis as HorizontalChartAxis
                bottomAxis.label = bottomLabel
                bottomAxis.axisLine = bottomAxisLine
                bottomAxis.tick = bottomTick
                bottomAxis.guideline = null
                bottomAxis.sizeConstraint = bottomSizeConstraint
                bottomAxis.tickLength = bottomTickLength
                bottomAxis.valueFormatter = bottomValueFormatter
                bottomAxis.labelRotation = bottomLabelRotation
                bottomAxis.titleComponent = bottomAxisTitleComponent
                bottomAxis.title = bottomAxisTitle
                bottomAxis.itemPlacer = horizontalItemPlacer
                composer.endReplaceableGroup()

                // The marker and all its parts are built fresh on every composition, not
                // remembered, so they always use the current color scheme.
                composer.startReplaceableGroup(1383965018)
                val colorScheme = composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme
                // The four colors come from two color scheme entries: the label and guideline
                // share one, the label background and indicator share the other.
                val labelColor = androidx.compose.ui.graphics.a.r(colorScheme.h())
                val labelBackgroundColor = androidx.compose.ui.graphics.a.r(colorScheme.n())
                val indicatorColor = androidx.compose.ui.graphics.a.r(colorScheme.n())
                val guidelineColor = androidx.compose.ui.graphics.a.r(colorScheme.h())
                val labelBackgroundShape = CornerShape(Corner.Rounded)
                val truncateAt = TextUtils.TruncateAt.END
                val alignment = Layout.Alignment.ALIGN_NORMAL
                val labelMargins = DefaultInsets.empty()
                // Label padding is Insets(8, 4, 8, 4) and margins are the empty default insets.
                val labelPadding = Insets(8.0f, 4.0f, 8.0f, 4.0f)
                val typeface = Typeface.MONOSPACE
                val labelBackground = FilledShape(labelBackgroundShape, labelBackgroundColor)
                FilledShape.setShadow(labelBackground, 4.0f, 2.0f, 0, true, 10)
                // The label draws one line of 12 sp monospace text, cut with an ellipsis at the
                // end, aligned normally, over a rounded background that was given a shadow just
                // above.
                val label = ChartText()
                val textPaint: Paint = label.textPaint
                textPaint.color = labelColor
                label.textSizeSp = 12.0f
                textPaint.typeface = typeface
                label.ellipsize = truncateAt
                label.lineCount = 1
                label.background = labelBackground
                label.textAlignment = alignment
                label.padding.set(labelPadding)
                label.margins.set(labelMargins)
                val pillShape: ChartShape = ChartShapes.pill
                // All three indicator layers use the pill shape; only the innermost uses the
                // scheme color.
                val indicatorInner = FilledShape(pillShape, indicatorColor)
                // The center and outer indicator layers are white around the colored inner layer.
                val indicatorCenter = FilledShape(pillShape, Color.WHITE)
                val indicatorOuter = FilledShape(pillShape, Color.WHITE)
                // The indicator is nested: center and inner are layered with 5, and the outer
                // layer wraps that pair with 10.
                val innerIndicator = LayeredComponent(indicatorCenter, indicatorInner, 5.0f)
                val indicator = LayeredComponent(indicatorOuter, innerIndicator, 10.0f)
                // The guideline color is the guideline scheme color with alpha 0.2, drawn as a
                // dashed pill shape with 8 and 4 and DashFit.Resize.
                val guideline = ChartLine(
                    ChartStyles.withAlpha(guidelineColor, 0.2f),
                    2.0f,
                    DashedChartShape(pillShape, 8.0f, 4.0f, DashFit.Resize)
                )
                // Beside the label, indicator and guideline, the marker also receives the outer
                // and center layers and the label background shape directly.
                val marker = ChartMarker(label, indicator, guideline, indicatorOuter, indicatorCenter, labelBackgroundShape)
                composer.endReplaceableGroup()

                // Only the line layer, the entry producer, the start axis, the bottom axis and the
                // marker are supplied; every other slot of Chart is null or false, and the
                // trailing integers are passed through as flags.
                Ints.Chart(
                    lineChart, entryModelProducer, null, startAxis, null, null, bottomAxis, marker, null, false,
                    null, null, null, null, null, composer, 18878536, 0, 261940
                )
                return
            }
            14 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // data is the click callback; the button's content is the shared buttonLabel
                // composable.
                Controls.Button(
                    data as () -> Unit, null, false, null, null, null, null, null, null,
                    ComposableContents.buttonLabel, composer, 805306368, 510
                )
                return
            }
            15 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Shows the option's label string with default text styling.
                TextKt.Text(
                    (data as LabeledOption).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070
                )
                return
            }
            17 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // DisplayText is resolved to a string with the composer before display, so the
                // text can depend on composition locals.
                TextKt.Text(
                    ComposeExtensions.asString(data as DisplayText, composer), null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Any index without a branch above ends here and hosts the snackbars of the
                // SnackbarHostState in data.
                Controls.Content(data as SnackbarHostState, null, null, composer, 6, 6)
                return
            }
        }
    }

    /**
     * Indices 0, 3, 6, 7 and 9 act as plain functions of their two arguments; every other index is
     * composable content and is forwarded to composeContent.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.index) {
            0 -> {
                val size = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                val alignment = data as Alignment
                // Aligns a zero-size box inside size, which yields the anchor point itself; for
                // example Alignment.Center in IntSize(100, 50) gives offset (50, 25).
                return alignment.align(IntSize.Zero, size, layoutDirection)
            }
            3 -> {
                // Pivot of the menu relative to the part of the parent it overlaps.
                val parentBounds = p1 as IntRect
                val menuBounds = p2 as IntRect
                val transformOriginState = data as MutableState<TransformOrigin>
                // Pivot X is the midpoint of the horizontal overlap, measured from the menu's left
                // edge as a fraction of menu width. Example: parent (0, 0, 100, 100), menu (50,
                // 80, 150, 180): overlap 50..100, midpoint 75, (75 - 50) / 100 = 0.25.
                val menuLeft = menuBounds.left
                val parentRight = parentBounds.right
                var pivotY = 1.0f
                val pivotX: Float
                // A menu starting at or right of the parent's right edge gets pivot 0; one ending
                // at or left of the parent's left edge gets 1; a zero-width menu gets 0 to avoid
                // dividing by zero.
                if (menuLeft < parentRight) {
                    val menuRight = menuBounds.right
                    val parentLeft = parentBounds.left
                    if (menuRight <= parentLeft) {
                        pivotX = 1.0f
                    } else if (menuRight - menuLeft != 0) {
                        val max = Math.max(parentLeft, menuLeft)
                        // The midpoint is found with integer division before the float division,
                        // so an odd sum loses its half pixel.
                        pivotX = ((Math.min(parentBounds.right, menuRight) + max) / 2 - menuLeft).toFloat() /
                            (menuRight - menuBounds.left)
                    } else {
                        pivotX = 0.0f
                    }
                } else {
                    pivotX = 0.0f
                }
                val menuTop = menuBounds.top
                val parentBottom = parentBounds.bottom
                // Same rule vertically: with the example rects the overlap is 80..100, midpoint
                // 90, (90 - 80) / 100 = 0.1. A menu at or below the parent's bottom gets 0, a menu
                // entirely above the parent keeps 1, and zero height gives 0.
                if (menuTop < parentBottom) {
                    val menuBottom = menuBounds.bottom
                    val parentTop = parentBounds.top
                    if (menuBottom > parentTop) {
                        if (menuBottom - menuTop != 0) {
                            val max = Math.max(parentTop, menuTop)
                            pivotY = ((Math.min(parentBottom, menuBottom) + max) / 2 - menuTop).toFloat() /
                                (menuBottom - menuTop)
                        } else {
                            pivotY = 0.0f
                        }
                    }
                } else {
                    pivotY = 0.0f
                }
                // Writing the state lets whatever reads this TransformOrigin pick up the new
                // pivot.
                transformOriginState.value = TransformOrigin(pivotX, pivotY)
                return Unit
            }
            6 -> {
                // Queues the applied state set and schedules notifications when changes were drained.
                val applied = p1 as Set<*>
                // Receives the applied set of changed state objects and merges it into the
                // observer's pending changes without locking.
                val observer = data as SnapshotStateObserver
                while (true) {
                    val pendingChanges = observer.pendingChanges
                    val oldValue = pendingChanges.get()
                    val newValue: Collection<*>
                    // Pending changes grow by type: none becomes the set itself, one set becomes a
                    // list of two sets, and a list gets the new set appended; any other value
                    // raises a runtime error.
                    if (oldValue == null) {
                        newValue = applied
                    } else if (oldValue is Set<*>) {
                        newValue = listOf(oldValue, applied)
                    } else {
                        if (oldValue !is List<*>) {
                            composeRuntimeError("Unexpected notification")
                        }
                        newValue = oldValue + listOf(applied)
                    }
                    // If compareAndSet fails, it retries with the same newValue while the
                    // reference still holds oldValue; once another thread has changed it, the
                    // outer loop reads the fresh value and rebuilds newValue.
                    do {
                        if (pendingChanges.compareAndSet(oldValue, newValue)) {
                            // Only after a successful swap are the changes drained; when
                            // drainChanges returns true, a notification function is handed to the
                            // observer's onChangedExecutor.
                            if (observer.drainChanges()) {
                                val notify = SharedComposeLambda(observer, 13)
                                observer.onChangedExecutor.invoke(notify)
                            }
                            return Unit
                        }
                    } while (pendingChanges.get() === oldValue)
                }
            }
            7 -> {
                // Folds modifier elements, materializing composed ones with the given composer.
                val acc = p1 as Modifier
                // One step of a fold over modifier elements: plain elements are appended to the
                // accumulated modifier unchanged.
                var element: Modifier = p2 as Modifier.Element
                // A composed element's factory is invoked with the composer from data, and its
                // result is passed through materialize before being appended, so nested composed
                // modifiers are expanded too.
                if (element is ComposedModifier) {
                    val factory = element.factory as (Modifier, Composer, Int) -> Modifier
                    val composer = data as Composer
                    element = ComposeExtensions.materialize(composer, factory.invoke(Modifier, composer, 0))
                }
                return acc.then(element)
            }
            9 -> {
                val factory = p1 as PlatformTextInputPlugin<*>
                val platformTextInput = p2 as PlatformTextInput
                val view = data as AndroidComposeView
                // The Android text input service is created for the view and platform input, then
                // returned both wrapped in a TextInputService and as itself inside the adapter.
                val textInputService = TextInputServiceAndroid(view, platformTextInput)
                return AndroidTextInputServicePlugin.Adapter(TextInputService(textInputService), textInputService)
            }
            else -> {
                // p2 carries the change flags as a Number; it is narrowed to Int before
                // composeContent checks them.
                composeContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
