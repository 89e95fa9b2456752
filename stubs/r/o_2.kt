// Stand-in for Compose animation's AnimatedContentScope under its minified name (r.o_2).
package r

interface o_2 : androidx.compose.animation.AnimatedContentScope
