// Stand-in for Compose UI's resource functions: strings come from the app's resources through LocalContext.
package androidx.compose.ui.res

import androidx.compose.ui.platform.LocalContext

fun stringResource(id: Int): String = LocalContext.current.getString(id)

fun stringResource(id: Int, vararg formatArgs: Any?): String = LocalContext.current.getString(id, *formatArgs)
