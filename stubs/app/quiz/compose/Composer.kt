// Stand-in names for Compose runtime's Composer used in app/ui2 and app/quiz: all are the one composer class.
package app.quiz.compose

typealias Composer = androidx.compose.runtime.Composer
typealias DefaultComposer = androidx.compose.runtime.Composer
typealias ValueProvider = o0.SkippableUpdater

/** Composer.Companion: [EMPTY] is the empty-slot marker. */
object SlotMarker {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
