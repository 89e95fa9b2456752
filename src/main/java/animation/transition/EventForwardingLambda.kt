/*
 * Adapts one callback to many call sites. invoke switches on kind, casts its argument to the type
 * that kind expects, and then does one of three things: wraps the value in an event for callback,
 * builds a state or snapshot object around callback, or rewrites one half of a packed IntSize.
 * Kinds 14–16 and 17–18 go through the String helpers, and kinds 0–3 through transformOffset. A
 * wrong argument type for a kind fails at the cast with a ClassCastException.
 */
package animation.transition

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import app.ui.helpers.packFloats
import com.priritro.newquiz.comparison_quiz.ui.ComparisonQuizUiEvent.OnAnswerClick
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizItem
import events.KeyboardDoneEvent
import events.TextChangedEvent
import events.TextEnteredEvent
import events.TextUpdatedEvent
import geometry.OffsetValue
import gestures.OffsetEvent
import inspection.RequestInspector
import keyboard.CharEntered
import keyboard.NumberEntered
import preference.Key
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import model.Selection
import quizevents.IndexSelected
import screens.Screen
import snapshots.ReadOnlySnapshot
import snapshots.Snapshot
import snapshots.SnapshotIdSet
import snapshots.Snapshots
import swipe.SwipeState
import swipe.SwipeValue
import text.KeyboardActionScope
import toggles.ToggleChanged
import unit.IntSize
import util.IntPacking

/**
 * Lambda whose behaviour is picked by [kind]; most kinds wrap the received value
 * in an event and pass it to [callback].
 */
class EventForwardingLambda(
    val kind: Int,
    val callback: (Any?) -> Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The long holds two 32-bit halves. Kinds 0 and 2 pass the upper half through callback, and
     * every other kind passes the lower half. In each case the other half is copied unchanged, and
     * callback must return a Number. Example: upper 10, lower 20, kind 0, with a callback that
     * doubles gives pack(20, 20).
     */
    fun transformOffset(offset: Long): Long = when (kind) {
        0, 2 -> IntPacking.pack(
            (callback((offset shr 32).toInt()) as Number).toInt(),
            (offset and 0xffffffffL).toInt())
        else -> IntPacking.pack(
            (offset shr 32).toInt(),
            (callback((offset and 0xffffffffL).toInt()) as Number).toInt())
    }

    /**
     * The event type follows kind: 14 gives a changed event, 15 an entered event, and 16 or any
     * other kind an updated event.
     */
    fun String.invoke() {
        when (kind) {
            14 -> callback(TextChangedEvent(this))
            15 -> callback(TextEnteredEvent(this))
            else -> callback(TextUpdatedEvent(this))
        }
    }

    /**
     * Taking and incrementing the id under Snapshots.lock gives concurrent callers distinct ids.
     * The new read-only snapshot receives callback.
     */
    private fun createSnapshot(state: Any?): ReadOnlySnapshot {
        state as SnapshotIdSet
        val id = synchronized(Snapshots.lock) { Snapshots.nextSnapshotId++ }
        return ReadOnlySnapshot(id, state, callback)
    }

    /**
     * Passes the screen for this key to callback, for kinds 17 and 18.
     */
    fun String.dispatchScreen() {
        when (kind) {
            17 -> callback(Screen.fromKey(this))
            else -> callback(Screen.fromKey(this))
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 1, 2, 3 -> {
            // Kinds 0–3 return a new IntSize, unlike the event kinds, which return Unit.
            val offset = (p1 as IntSize).packedValue
            IntSize(transformOffset(offset = offset))
        }
        // Returns whatever callback produces for the value widened to Long.
        4 -> callback((p1 as Number).toLong())
        5 -> {
            RequestInspector.inspect(p1)
            Intrinsics.checkNotNullParameter(null, "\$this\$\$receiver")
            throw NullPointerException()
        }
        // Kinds 6 and 7 give callback to a new state object and return that object, not an event.
        6 -> SwipeState(p1 as SwipeValue, callback)
        7 -> DrawerState(p1 as DrawerValue, callback as (DrawerValue) -> Boolean)
        8 -> createSnapshot(p1)
        9 -> {
            // callback builds the snapshot from the id set. Its id is then added to openSnapshots
            // under the lock before the snapshot is returned.
            val snapshot = callback(p1 as SnapshotIdSet) as Snapshot
            synchronized(Snapshots.lock) {
                Snapshots.openSnapshots = Snapshots.openSnapshots.set(snapshot.id)
            }
            snapshot
        }
        11 -> {
            callback(OnAnswerClick(p1 as ComparisonQuizItem))
            // Event kinds return Unit whatever callback returns.
            Unit
        }
        12 -> {
            (p1 as Selection).index.run {
                callback(IndexSelected(value = this))
            }
            Unit
        }
        13 -> {
            // The scope is only type-checked. The same KeyboardDoneEvent object is sent on every
            // call.
            p1 as KeyboardActionScope
            callback(KeyboardDoneEvent)
            Unit
        }
        14, 15, 16 -> {
            (p1 as String).invoke()
            Unit
        }
        17, 18 -> {
            (p1 as Key).key.dispatchScreen()
            Unit
        }
        19 -> {
            callback(ToggleChanged(value = p1 as Boolean))
            Unit
        }
        20 -> {
            callback(NumberEntered(value = (p1 as Number).toInt()))
            Unit
        }
        21 -> {
            callback(CharEntered(value = p1 as Char))
            Unit
        }
        else -> {
            // Kind 10 and any kind not listed above land here. The x and y halves are read from
            // the packed offset and repacked as floats in an OffsetEvent.
            val offset = (p1 as OffsetValue).packedValue
            callback(
                OffsetEvent(
                    value = packFloats(
                        x = OffsetValue.getX(offset),
                        y = OffsetValue.getY(offset)
                    )
                )
            )
            Unit
        }
    }
}
