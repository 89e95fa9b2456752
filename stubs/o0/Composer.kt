// Stand-in for Compose runtime's Composer under its minified names (o0.b0_2 ComposerImpl, o0.n_2 Composer, ...):
// all are the one composer class; o0.m_2.a is its empty-slot marker and o0.c0_2.a an unused trace marker.
package o0

typealias b0_2 = androidx.compose.runtime.Composer
typealias n_2 = androidx.compose.runtime.Composer
typealias Composer = androidx.compose.runtime.Composer
typealias Composer2 = androidx.compose.runtime.Composer
typealias e_2 = androidx.compose.runtime.Applier
typealias NodeApplier = androidx.compose.runtime.Applier
typealias b2_2 = androidx.compose.runtime.CompositionLocalMap

/** Composer.Companion: [a] is the empty-slot marker. */
object m_2 {
    @JvmField val a: androidx.compose.material3.ComposerEmpty = androidx.compose.material3.ComposerEmpty
}

/** ComposerKt's trace marker, read and discarded by compiled bodies. */
object c0_2 {
    @JvmField val a: Any? = null
}

object ComposerCompanion {
    @JvmField val keys: Any? = null
}

/** SkippableUpdater: hands the composer to a node's modifier materializer. */
class v2_2(@JvmField val composer: androidx.compose.runtime.Composer)
typealias NodeUpdater = v2_2
