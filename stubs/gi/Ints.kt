// Stand-in name (gi.Ints) for the R8 grab-bag gi.l_2: Updater.set and stringResource under readable names.
package gi

import androidx.compose.runtime.Composer

object Ints {
    @JvmStatic
    fun setNodeProperty(composer: Composer, value: Any?, setter: t1.NodeSetter) = l_2.H1(composer, value, setter)

    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = l_2.P1(id, composer)
}
