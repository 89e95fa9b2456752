// Stand-in for an R8 grab-bag of Compose UI statics (uiutil.UiUtils): Updater.set and stringResource.
package uiutil

import androidx.compose.runtime.Composer

object UiUtils {
    @JvmStatic fun updateNode(composer: Composer, value: Any?, setter: t1.NodeSetter) = gi.ComposeAppStatics.setNodeProperty(composer, value, setter)
    @JvmStatic fun stringResource(id: Int, composer: Composer?): String = gi.ComposeAppStatics.stringResource(id, composer!!)
}
