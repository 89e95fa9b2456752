// Stand-in for Compose animation's default enter and exit transitions of AnimatedVisibility (package transitions):
// fadeIn() + expandIn() and shrinkOut() + fadeOut(), known by name.
package transitions

object Transitions {
    @JvmStatic fun enter(animationSpec: Any?, initialAlpha: Float, defaults: Int): Any = "fadeIn+expandIn"
    @JvmStatic fun exit(): Any = "shrinkOut+fadeOut"
}
