package app.rows

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import preference.BasePreference

/** A settings row's headline (kind 2): the preference's title. */
class ComposedRow(private val item: BasePreference, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(text = item.title)
    }
}
