package app.ui.helpers2

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ContentContainer {
    /** A selectable row showing [label], highlighted when it holds the chosen value. */
    @JvmStatic
    fun render(modifier: Modifier?, label: String, highlighted: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        Surface(selected = highlighted, onClick = onClick, modifier = modifier ?: Modifier) {
            Text(text = label)
        }
    }
}
