package app.lambdas

import androidx.compose.material3.Text
import app.data.PreferenceStore
import preference.BasePreference

/** One settings row (kind 18): the preference's title. */
class ItemRowContent(
    private val item: BasePreference,
    private val store: PreferenceStore,
    private val flags: Int,
    private val state: androidx.compose.runtime.State<*>,
    private val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        Text(text = item.toString())
    }
}
