/*
 * Packs many small, unrelated callbacks into one Function0, where the integer kind selects which
 * body runs. receiver and argument are cast to whatever that body needs, so a kind paired with the
 * wrong captured types throws ClassCastException only when it is called. invoke handles the kinds
 * that produce a value and sends kinds 4 and 7 to invokeBoolean. It sends every other kind to
 * invokeUnit and then returns Unit. Nothing is carried between calls beyond the three captured
 * fields.
 */
package y

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.FadeInFadeOutState
import androidx.compose.material3.o7_2
import androidx.compose.material3.SliderState

import com.priritro.newquiz.comparison_quiz.ui.ComparisonQuizUiState
import com.priritro.newquiz.daily_challenge.DailyChallengeScreenUiEvent.OnClaimTaskClick
import com.priritro.newquiz.model.daily_challenge.DailyChallengeTask

import d0.MergedStatics
import d0.LegacyTextFieldState

import g0.SnackbarKeyFilter

import java.io.File

import kotlin.NoWhenBranchMatchedException
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import o0.MutableIntState
import o0.IntState
import o0.MutableState
import o0.State

import t1.DrawingCoordinator
import t1.LookaheadPassDelegate
import t1.MeasurePassDelegate
import t1.NodeCoordinator

import lazylayout.KeyIndexMap
import app.content.Scroller

/**
 * Function0 that runs one of several small lambda bodies, chosen by [kind],
 * over the captured [receiver] and [argument].
 */
class DispatchLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes kind 25 and stores the ui state as receiver and the navigator as argument, the order
     * in which the kind 25 branch of invokeUnit casts them.
     */
    constructor(navigator: dg.DestinationsNavigatorImpl, uiState: MutableState) : this(25, uiState, navigator)

    /**
     * Kind 4 fires the IME action callback with the action taken from the captured ImeOptions. Any
     * other kind (invoke sends only 7 here) treats receiver as a g0 drawer and launches the close
     * on the captured scope, but only if confirmValueChange accepts Closed. Both paths return true
     * at once, without waiting for the launched coroutine.
     */
    fun invokeBoolean(): Boolean {
        return when (kind) {
            4 -> {
                val onEvent = (receiver as LegacyTextFieldState).onImeActionPerformed
                val value = (argument as g2.ImeOptions).imeAction
                onEvent.invoke(g2.ImeAction(value))
                true
            }
            else -> {
                val sheetState = receiver as g0.DrawerState
                if (sheetState.swipeableState.confirmValueChange.invoke(g0.DrawerValue.Closed) as Boolean) {
                    (argument as CoroutineScope).launch(
                        block = g0.CloseDrawerBlock(sheetState, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                true
            }
        }
    }

    /**
     * Returns a value for kinds 0, 1, 2, 5, 8, 10 and 22, and the Boolean from invokeBoolean for
     * kinds 4 and 7. Every other kind runs invokeUnit for its side effect and yields Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Builds a fresh item provider on each call from the current interval content and
                // the scroll position's limiter range, so the result reflects the state values
                // read at that moment.
                val value = (receiver as State).value as LazyGridIntervalContent
                val owner = argument as LazyGridState
                val layoutState = owner.scrollPosition
                val range = layoutState.limiter.value as IntRange
                val ranges = KeyIndexMap(range, value)
                LazyGridItemProviderImpl(owner, value, ranges)
            }
            1 -> {
                // When scrollState.a() is true, the result is one more than the provider's c();
                // otherwise it is scrollState.e(). For example, c() of 4.0 gives 5.0.
                val current = (receiver as Function0<*>).invoke() as z.LazyLayoutItemProvider
                val scrollState = argument as Scroller
                if (scrollState.a()) current.c() + 1.0f else scrollState.e()
            }
            2 -> {
                // A non-null receiver is returned as is. Otherwise the result is built from the
                // coordinates, and is null when layoutCoordinates() returns null.
                var rect = receiver as d1.Rect?
                if (rect == null) {
                    val coordinates = (argument as a0.BringIntoViewChildNode).layoutCoordinates()
                    if (coordinates != null) {
                        // The rect starts at Offset.Zero, so it spans the coordinates' size
                        // measured from their own origin.
                        val size = r5.LibraryStatics.toSize(coordinates.k())
                        rect = gi.ComposeAppStatics.Rect(d1.Offset.Zero, size)
                    } else {
                        rect = null
                    }
                }
                rect
            }
            4 -> invokeBoolean()
            5 -> {
                val manager = receiver as f0.TextFieldSelectionManager
                // Only the high 32 bits of the packed size are used below, and half of that value
                // is the largest allowed distance from the line.
                val packedSize = ((argument as MutableState).value as n2.IntSize).a
                // The center stays d1.Offset.Unspecified on every early exit: empty text, no handle, no layout,
                // no field coordinates or no drag position.
                var center = d1.Offset.Unspecified
                if (manager.j().annotatedString.text.length != 0) {
                    val handle = manager.o.value as d0.Handle?
                    val mapping = if (handle == null) -1 else f0.f0_2.`$SwitchMap$d0$k0`[handle.ordinal]
                    if (mapping != -1) {
                        val rawOffset: Long
                        // Mappings 1 and 2 read the high 32 bits of the packed selection, mapping
                        // 3 reads the low 32 bits, and any other value throws. For example, a
                        // selection of 3 to 7 yields 3 or 7.
                        if (mapping != 1 && mapping != 2) {
                            if (mapping != 3) {
                                throw NoWhenBranchMatchedException()
                            }
                            rawOffset = manager.j().selection and 0xffffffffL
                        } else {
                            rawOffset = manager.j().selection shr 32
                        }
                        val transformedOffset = manager.b.c(rawOffset.toInt())
                        val layoutResult = manager.d?.c()?.a
                        if (layoutResult != null) {
                            val text = manager.d?.a_2?.a
                            if (text != null) {
                                // Clamps the offset into the text's indices, so an offset past the
                                // end lands on the last character. For example, offset 10 with 6
                                // characters becomes 5.
                                val offset = transformedOffset.coerceIn(text.indices)
                                val boxCenter = layoutResult.b(offset).center()
                                val fieldState = manager.d
                                val coordinates = fieldState?.g
                                if (fieldState != null && coordinates != null) {
                                    val layoutCoordinates = fieldState.c()?.b
                                    if (layoutCoordinates != null) {
                                        val dragPosition = manager.p.value as d1.Offset?
                                        if (dragPosition != null) {
                                            val dragX = d1.Offset.x(layoutCoordinates.localPositionOf(coordinates, dragPosition.a))
                                            val line = layoutResult.g(offset)
                                            val lineStart = layoutResult.k(line)
                                            val lineEnd = layoutResult.f(line, true)
                                            // reversed is true when the high half of the selection
                                            // is greater than the low half, for example 7 and 3.
                                            // It changes how the line's edge x positions are read.
                                            val reversed = (manager.j().selection shr 32).toInt() > (manager.j().selection and 0xffffffffL).toInt()
                                            val startX = MergedStatics.getHorizontalPosition(layoutResult, lineStart, true, reversed)
                                            val endX = MergedStatics.getHorizontalPosition(layoutResult, lineEnd, false, reversed)
                                            // min and max order the two edges because either one
                                            // may be larger. For example, a drag at x 120 on a
                                            // line from 10 to 80 clamps to 80, giving a distance
                                            // of 40, which yields a center only if half the packed
                                            // width is at least 40.
                                            val clampedX = dragX.coerceIn(Math.min(startX, endX), Math.max(startX, endX))
                                            val distance = Math.abs(dragX - clampedX)
                                            // Too far from the line: no center
                                            center = if (distance > (packedSize shr 32).toInt() / 2) d1.Offset.Unspecified
                                                else coordinates.localPositionOf(layoutCoordinates, k9.ComposeStatics.Offset(clampedX, d1.Offset.y(boxCenter)))
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                d1.Offset(center)
            }
            7 -> invokeBoolean()
            // Kinds 8 and 10 each build a new drawer state from the same value and
            // confirm-callback pair: 8 uses the g0 type and 10 uses the material3 type.
            8 -> g0.DrawerState(receiver as g0.DrawerValue, argument as (g0.DrawerValue) -> Boolean)
            10 -> DrawerState(receiver as DrawerValue, argument as (DrawerValue) -> Boolean)
            22 -> {
                val context = receiver as Context
                val name = (argument as a4.PreferenceDataStoreSingletonDelegate).a
                // For example, a name of settings gives
                // filesDir/datastore/settings.preferences_pb. The File is only built here; nothing
                // is created on disk.
                val fileName = name + ".preferences_pb"
                val filesDir = context.applicationContext.filesDir
                File(filesDir, "datastore/" + fileName)
            }
            else -> {
                invokeUnit()
                Unit
            }
        }
    }

    /**
     * Runs the kinds that only have side effects. Any kind without its own branch falls to the
     * last branch, which sends cc.ConfirmEvent.a to the receiver callback and then sets the
     * argument state to false.
     */
    fun invokeUnit() {
        when (kind) {
            3 -> {
                val newValue = receiver as g2.TextFieldValue
                val state = argument as MutableState
                // The state is left untouched only when both selections match by a2.TextRange.a and the composition is the
                // same instance. Otherwise newValue replaces it.
                if (a2.TextRange.a(newValue.selection, (state.value as g2.TextFieldValue).selection)) {
                    val composition = (state.value as g2.TextFieldValue).composition
                    if (newValue.composition == composition) {
                        return
                    }
                }
                state.value = newValue
            }
            6 -> {
                val anchoredState = receiver as g0.AnchoredDraggableState
                val dragScope = anchoredState.dragScope
                // When argument is not a key of the map, only currentValue is updated.
                val offset = (anchoredState.anchors as Map<Any?, *>)[argument] as Float?
                if (offset != null) {
                    // With a known anchor, the drag offset jumps straight to it, target.i.h is
                    // called with 0.0f, and any pending drag target is cleared before currentValue
                    // changes.
                    val target = dragScope.offset
                    target.h.value = offset
                    target.i.h(0.0f)
                    anchoredState.dragTarget.value = null
                }
                anchoredState.currentValue.value = argument
            }
            9 -> {
                // When current is null, nothing else happens. Otherwise every item matched by
                // SnackbarKeyFilter(1) is removed, and the stored recompose scope, if there is
                // one, is invalidated so the removal is recomposed.
                a2.NullCastGuard.checkNullCast(receiver)
                val holder = argument as g0.FadeInFadeOutState
                if (holder.current != null) {
                    val items = holder.items
                    a2.NullCastGuard.checkNullCast(receiver)
                    items.removeAll(SnackbarKeyFilter(1))
                    val scope = holder.scope
                    if (scope != null) {
                        (scope as o0.RecomposeScope).invalidate()
                    }
                }
            }
            // Runs the optional callback only while the slider's b state is false; a null callback
            // is skipped.
            11 -> {
                if (!((receiver as SliderState).b.value as Boolean)) {
                    (argument as Function0<*>?)?.invoke()
                }
            }
            // Follows the same steps as kind 9, using the material3 FadeInFadeOutState fields a, b
            // and c and the o7_2(1) filter.
            12 -> {
                a2.NullCastGuard.checkNullCast(receiver)
                val holder = argument as FadeInFadeOutState
                if (holder.a != null) {
                    val items = holder.b
                    a2.NullCastGuard.checkNullCast(receiver)
                    items.removeAll(o7_2(1))
                    val scope = holder.c
                    if (scope != null) {
                        (scope as o0.RecomposeScope).invalidate()
                    }
                }
            }
            13 -> {
                a2.NullCastGuard.checkNullCast(argument)
                throw NullPointerException()
            }
            // Records a write for each of the first set.a entries of the backing array, in array
            // order; an empty set records nothing.
            14 -> {
                val set = receiver as p0.IdentityArraySet
                val composition = argument as o0.Composition
                val values = set.b
                val size = set.a
                for (index in 0 until size) {
                    (composition as o0.CompositionImpl).recordWriteOf(values[index] as Any)
                }
            }
            // Draws by invoking the cache scope's stored draw block with the argument scope.
            15 -> {
                (receiver as b1.CacheDrawScope).drawBlock.invoke(argument as b1.DrawScope)
            }
            17 -> {
                val delegate = receiver as LookaheadPassDelegate
                val nodeState = delegate.nodeState
                // Every child's placeOrder is saved into previousPlaceOrder and reset to Int.MAX_VALUE before layout runs. A
                // child whose placeOrder is still MAX_VALUE afterwards was not reassigned during the call,
                // so this pass must come first.
                nodeState.nextChildLookaheadPlaceOrder = 0
                val children = nodeState.layoutNode.childVector()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        // The !! throws if a child has no lookaheadPassDelegate.
                        val child = (content[index] as t1.LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        // Children measured in the layout block are reset to NotUsed before
                        // placement runs.
                        if (child.measuredByParent == t1.UsageByParent.InLayoutBlock) {
                            child.measuredByParent = t1.UsageByParent.NotUsed
                        }
                    } while (++index < childCount)
                }
                // The lookahead layout state stays in place for exactly the placeChildren call and
                // is switched back to Idle after the check pass below.
                delegate.setLayoutState(t1.LayoutState.LookaheadLayingOut)
                (argument as NodeCoordinator).measureResult().placeChildren()
                val updatedChildren = delegate.nodeState.layoutNode.childVector()
                val updatedCount = updatedChildren.size
                if (updatedCount > 0) {
                    val content = updatedChildren.content
                    var index = 0
                    do {
                        val child = (content[index] as t1.LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                        val previousIndex = child.previousPlaceOrder
                        val currentIndex = child.placeOrder
                        // markNodeAndSubtreeAsNotPlaced runs only for children that had a real index before the call and were
                        // left at MAX_VALUE by it.
                        if (previousIndex != currentIndex && currentIndex == Int.MAX_VALUE) {
                            child.markNodeAndSubtreeAsNotPlaced()
                        }
                    } while (++index < updatedCount)
                }
                delegate.setLayoutState(t1.LayoutState.Idle)
            }
            // Runs the same save-and-reset pass as kind 17 for the measure pass, except that the
            // delegate is read without !! and placement runs through the argument node's inner
            // coordinator.
            18 -> {
                val delegate = receiver as MeasurePassDelegate
                val nodeState = delegate.nodeState
                nodeState.nextChildPlaceOrder = 0
                val children = nodeState.layoutNode.childVector()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as t1.LayoutNode).layoutDelegate.measurePassDelegate
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        if (child.measuredByParent == t1.UsageByParent.InLayoutBlock) {
                            child.measuredByParent = t1.UsageByParent.NotUsed
                        }
                    } while (++index < childCount)
                }
                delegate.setLayoutState(t1.LayoutState.LayingOut)
                (argument as t1.LayoutNode).nodes.innerCoordinator.measureResult().placeChildren()
                val node = delegate.nodeState.layoutNode
                val updatedChildren = node.childVector()
                val updatedCount = updatedChildren.size
                if (updatedCount > 0) {
                    val content = updatedChildren.content
                    var index = 0
                    do {
                        val childNode = content[index] as t1.LayoutNode
                        // Any changed index triggers onZSortedChildrenInvalidated() and invalidateLayer() on the parent. markNodeAndSubtreeAsNotPlaced runs only when
                        // the child's index is now Int.MAX_VALUE.
                        if (childNode.layoutDelegate.measurePassDelegate.previousPlaceOrder != childNode.placeOrder()) {
                            node.onZSortedChildrenInvalidated()
                            node.invalidateLayer()
                            if (childNode.placeOrder() == Int.MAX_VALUE) {
                                childNode.layoutDelegate.measurePassDelegate.markNodeAndSubtreeAsNotPlaced()
                            }
                        }
                    } while (++index < updatedCount)
                }
                delegate.setLayoutState(t1.LayoutState.Idle)
            }
            19 -> {
                val coordinator = receiver as DrawingCoordinator
                val canvas = argument as e1.Canvas
                coordinator.draw(canvas)
            }
            20 -> {
                val indexState = receiver as IntState as MutableIntState
                // Advances the index cyclically over the argument array, so index 2 of 3 items
                // wraps to 0. An empty array makes the modulo throw ArithmeticException.
                indexState.h((indexState.f() + 1) % (argument as Array<*>).size)
            }
            21 -> {
                val state = receiver as MutableState
                // Flips the Boolean state and marks the constraint set dirty in the same call.
                state.value = !(state.value as Boolean)
                (argument as p2.ConstraintSetForInlineDsl).knownDirty = true
            }
            23 -> {
                // GlobalScope ties the coroutine to no caller scope. Main.immediate starts the
                // coroutine without a redispatch when the call is already on the main thread.
                val scope = GlobalScope
                val immediate = Dispatchers.Main.immediate
                val owner = receiver as androidx.lifecycle.i0
                val observer = argument as androidx.lifecycle.Observer
                scope.launch(
                    immediate,
                    block = androidx.lifecycle.l_2(owner, observer, null) as suspend CoroutineScope.() -> Unit
                )
            }
            24 -> {
                val navigator: q4.Navigator = receiver as androidx.navigation.compose.DialogNavigator
                val entry = argument as q4.NavBackStackEntry
                // Pops the entry through the dialog navigator's state without saving that entry's
                // state.
                navigator.navigatorState().pop(entry, false)
            }
            25 -> {
                val uiState = receiver as State
                // Navigates only when both gameCategory and comparisonMode are non-null. Each
                // field comes from its own read of uiState.value.
                val gameCategory = (uiState.value as ComparisonQuizUiState).gameCategory
                if (gameCategory != null) {
                    val comparisonMode = (uiState.value as ComparisonQuizUiState).comparisonMode
                    if (comparisonMode != null) {
                        val navigator = argument as dg.DestinationsNavigatorImpl
                        b9.NavigationExtensions.navigate(navigator, p9.ComparisonQuizScreenDestination.g(gameCategory.toEntity(), comparisonMode), t9.l_2.c, 2)
                    }
                }
            }
            26 -> {
                Log.d("NetworkStatusTracker", "Unregistering network callback")
                (receiver as ConnectivityManager).unregisterNetworkCallback(argument as ha.NetworkStatusCallback)
            }
            // Runs the receiver callback before the argument callback; if the first one throws,
            // the second does not run.
            27 -> {
                (receiver as Function0<*>).invoke()
                (argument as Function0<*>).invoke()
            }
            // Wraps the task's event in OnClaimTaskClick and passes it to the receiver callback.
            28 -> {
                val onEvent = receiver as Function1<Any?, Any?>
                val event = (argument as DailyChallengeTask).event
                onEvent.invoke(OnClaimTaskClick(event))
            }
            else -> {
                (receiver as Function1<Any?, Any?>).invoke(cc.ConfirmEvent.a)
                (argument as MutableState).value = false
            }
        }
    }
}
