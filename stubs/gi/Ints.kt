// Stand-in name (gi.Ints) for the R8 grab-bag gi.ComposeAppStatics: Updater.set and stringResource under readable names.
package gi

import androidx.compose.runtime.Composer

object Ints {
    @JvmStatic
    fun setNodeProperty(composer: Composer, value: Any?, setter: t1.NodeSetter) = ComposeAppStatics.setNodeProperty(composer, value, setter)

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = ComposeAppStatics.stringResource(id, composer)
}
