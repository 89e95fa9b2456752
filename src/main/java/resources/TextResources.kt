package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The text of a string resource. */
@Composable
fun resolveText(text: Int): String = stringResource(text)
