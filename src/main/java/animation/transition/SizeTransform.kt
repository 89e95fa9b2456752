/*
 * Pairs a clip flag with a two-argument size animation function.
 */
package animation.transition

class SizeTransform(val clip: Boolean, val sizeAnimationSpec: Function2<*, *, *>)
