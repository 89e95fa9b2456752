// Stand-in for an R8 grab-bag of Compose runtime statics (minified name d0.g1_2): updateChangedFlags,
// mutableStateOf and rememberUpdatedState.
package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.structuralEqualityPolicy

object g1_2 {
    @JvmStatic
    fun Z(flags: Int): Int = flags

    @JvmStatic
    fun O(value: Any?): o0.w1_2 = SnapshotMutableStateImpl(value, structuralEqualityPolicy())

    @JvmStatic
    fun U(value: Any?, composer: Composer): o0.q1_2 {
        val v = composer.rememberedValue()
        val state = (v as? o0.q1_2) ?: O(value).also { composer.updateRememberedValue(it) }
        state.setValue(value)
        return state
    }
}
