// Stand-in names for Compose runtime's Composer used in animation, quiz and app/ui files: all are the one composer class.
package runtime

/**
 * Every composer alias here names the one Compose runtime Composer, and both applier aliases name
 * its Applier; the marker fields hold fixed values.
 */
typealias Composer = androidx.compose.runtime.Composer
typealias Composer2 = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias ComposerApi = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
typealias UiComposerImpl = androidx.compose.runtime.Composer
typealias Applier = androidx.compose.runtime.Applier
typealias NodeApplier = androidx.compose.runtime.Applier
typealias NodeUpdater = o0.SkippableUpdater

object ComposerCompanion {
    @JvmField val marker: Any? = null
    @JvmField val keys: ComposerKeys = ComposerKeys
}

object ComposerKeys {
    @JvmField val defaultKey: Any? = null
}

object ComposerEmpty {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}

object ComposerMarkers {
    @JvmField val empty: androidx.compose.material3.ComposerEmpty = androidx.compose.material3.ComposerEmpty
}
