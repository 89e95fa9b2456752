// Stand-in for compose-destinations' DestinationsNavType (app.bundlestate.BundleStateBase): a NavType whose values
// may be read from a missing Bundle (f = safeGet).
package app.bundlestate

import android.os.Bundle

abstract class BundleStateBase<T>(isNullableAllowed: Boolean) : q4.NavType<T>(isNullableAllowed) {
    fun f(bundle: Bundle?, key: String): T? = if (bundle != null) get(bundle, key) else null
}
