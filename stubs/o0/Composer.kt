// Stand-in for Compose runtime's Composer under the names the files use (o0.ComposerImpl, o0.Composer, ...):
// all are the one composer class; o0.ComposerCompanion.a is its empty-slot marker and o0.ComposerTrace.a an unused trace marker.
package o0

typealias ComposerImpl = androidx.compose.runtime.Composer
typealias Composer = androidx.compose.runtime.Composer
typealias Composer2 = androidx.compose.runtime.Composer
typealias Applier = androidx.compose.runtime.Applier
typealias NodeApplier = androidx.compose.runtime.Applier
typealias CompositionLocalMap = androidx.compose.runtime.CompositionLocalMap

/** Composer.Companion: [a] is the empty-slot marker. */
object ComposerCompanion {
    @JvmField val a: androidx.compose.material3.ComposerEmpty = androidx.compose.material3.ComposerEmpty
}

/** ComposerKt's trace marker, read and discarded by compiled bodies. */
object ComposerTrace {
    @JvmField val a: Any? = null
}

/** SkippableUpdater: hands the composer to a node's modifier materializer. */
class SkippableUpdater(@JvmField val composer: androidx.compose.runtime.Composer)
typealias NodeUpdater = SkippableUpdater
