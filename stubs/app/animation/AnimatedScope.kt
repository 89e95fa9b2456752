// Stand-in name for Compose animation's AnimatedVisibilityScope (app.animation.AnimatedScope).
package app.animation

typealias AnimatedScope = androidx.compose.animation.AnimatedVisibilityScope
