/*
 * Holds a store, a preference entry and a key. invoke never returns: rejectNonNullCell throws
 * ClassCastException for the non-null entry before the NullPointerException line is reached.
 */
package app.ui2

import app.data.PreferenceStore
import preference.BasePreference
import kotlinx.coroutines.CoroutineScope

class PendingActionJob(
    val repository: PreferenceStore,
    val entry: BasePreference,
    val key: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        rejectNonNullCell(entry)
        throw NullPointerException()
    }
}
