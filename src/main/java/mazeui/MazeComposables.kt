package mazeui

import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import com.priritro.newquiz.R

/** The maze screen's fixed composable parts. */
object MazeComposables {
    /** The top bar's title. */
    @JvmField
    val titleContent: Function2<Any?, Any?, Unit> = { _, _ -> Text(text = stringResource(R.string.maze)) }
}
