// Stand-in name for Compose animation's AnimatedVisibilityScope (package animation).
package animation

typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
