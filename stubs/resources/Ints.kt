// Stand-in for an R8 grab-bag of Compose statics (resources.Ints): stringResource.
package resources

import androidx.compose.runtime.Composer

object Ints {
    @JvmStatic
    fun getString(id: Int, composer: Composer): String = gi.ComposeAppStatics.stringResource(id, composer)
}
