// Stand-in for an R8 grab-bag of Compose runtime statics (d0.MergedStatics): updateChangedFlags, mutableStateOf and
// rememberUpdatedState.
package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.structuralEqualityPolicy

object MergedStatics {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = flags

    @JvmStatic
    fun mutableStateOf(value: Any?): o0.SnapshotMutableState = SnapshotMutableStateImpl(value, structuralEqualityPolicy())

    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: Composer): o0.MutableState {
        // The newest value is handed on without asking for another render (a new lambda each render would never settle).
        val v = composer.rememberedValue()
        val state = (v as? lazylayout.ValueHolder) ?: lazylayout.ValueHolder(value).also { composer.updateRememberedValue(it) }
        state.setValue(value)
        return state
    }

    /** derivedStateOf: computed on each read. */
    @JvmStatic
    fun derivedStateOf(calculation: Function0<Any?>): o0.State = o0.State { calculation() }

    /** RowScope.AnimatedVisibility(visible). */
    @JvmStatic
    fun animatedVisibilityInRow(
        scope: Any?, visible: Boolean, modifier: Any?, enter: animation.transition.TransitionState?, exit: animation.transition.TransitionExit?,
        label: String?, content: Function3<*, *, *, *>?, composer: Composer?, changed: Int, defaults: Int
    ) = animatedVisibilityInColumn(scope, visible, modifier, enter, exit, label, content, composer, changed, defaults)

    /** ColumnScope.AnimatedVisibility(visible). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animatedVisibilityInColumn(
        scope: Any?, visible: Boolean, modifier: Any?, enter: animation.transition.TransitionState?, exit: animation.transition.TransitionExit?,
        label: String?, content: Function3<*, *, *, *>?, composer: Composer?, changed: Int, defaults: Int
    ) = composables.Composables.animatedVisibility(visible, modifier as androidx.compose.ui.Modifier?, enter, exit, label,
        content as Any, composer!!, changed, defaults)

    /** getHorizontalPosition of [offset] in the layout: where its character's box starts (or ends, past the selection). */
    @JvmStatic
    fun getHorizontalPosition(layout: f0.TextLayout, offset: Int, isStart: Boolean, reversed: Boolean): Float {
        val box = layout.b(offset)
        return if (isStart != reversed) box.left else box.right
    }
}
