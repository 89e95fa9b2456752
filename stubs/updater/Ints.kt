// Stand-in name (updater.Ints) for Compose runtime's Updater.set.
package updater

import androidx.compose.runtime.Composer

object Ints {
    @JvmStatic fun updateNode(composer: Composer, value: Any?, setter: t1.NodeSetter) = gi.ComposeAppStatics.setNodeProperty(composer, value, setter)
}
