/*
 * Reads a keyed value through the inherited get, or yields null when no bundle is given.
 */
package app.bundle

import android.os.Bundle
import app.bundlestate.BundleStateBase

abstract class BundleValueReader<T>(
    allowsNull: Boolean,
) : BundleStateBase<T>(allowsNull) {
    fun readBundleValue(bundle: Bundle?, key: String): T? {
        return if (bundle != null) get(bundle, key) else null
    }
}
