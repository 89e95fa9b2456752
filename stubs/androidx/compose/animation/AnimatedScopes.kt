// Stand-in for Compose animation's AnimatedVisibilityScope and AnimatedContentScope: the receivers of animated content.
package androidx.compose.animation

interface AnimatedVisibilityScope

interface AnimatedContentScope : AnimatedVisibilityScope

/** The scope handed to content that is shown without a running transition. */
object SettledContentScope : r.o_2
