package app.compat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.priritro.newquiz.R

/** A text of the app's resources, with its format arguments. */
class DisplayText(val id: Int, vararg val args: Any)

/** An option shown by its [label]. */
class LabeledOption(val label: String)

/** Fixed composable contents: the submit button's label. */
object ComposableContents {
    @JvmField val buttonLabel: (Any?, Composer, Int) -> Unit = { _, _, _ -> Text(text = stringResource(R.string.submit)) }
}
