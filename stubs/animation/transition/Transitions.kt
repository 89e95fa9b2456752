// Stand-in for Compose animation's enter/exit transitions and AnimatedContent scopes under the package the animation
// files name them in: EnterTransition (TransitionState), ExitTransition (TransitionExit), Fade, Slide, EnterExitState,
// the transition builders and defaults (TransitionSpecs, TransitionDefaults), the AnimatedContent root scope
// (TransitionScope), its child data (ContentModifier), the AnimatedVisibility scope (Change) and the small lambdas the
// files construct.
package animation.transition

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import colorspace.ColorSpace
import graphics.Color
import unit.IntSize
import util.IntPacking

typealias EnterTransition = TransitionState
typealias ExitTransition = TransitionExit
typealias ContentRootScope = TransitionScope
typealias AnimatedContentScope = TransitionScope
typealias VisibilityScope = Change

enum class EnterExitState { PreEnter, Visible, PostExit }

data class Fade(val alpha: Float, val animationSpec: AnimationSpec<*>)

/** A slide: the offset (packed x, y) for the full size (packed width, height). */
data class Slide(val slideOffset: (Long) -> Long, val animationSpec: AnimationSpec<*>)

/** EnterTransition: what the entering content does (its TransitionData, and a slide). */
class TransitionState(@JvmField val data: TransitionData, @JvmField val slide: Slide? = null) {
    operator fun plus(enter: TransitionState): TransitionState = TransitionState(
        TransitionData(enter.data.fade ?: data.fade, enter.data.changeSize ?: data.changeSize, enter.data.scale ?: data.scale),
        enter.slide ?: slide
    )

    override fun equals(other: Any?): Boolean = other is TransitionState && other.data == data && other.slide == slide
    override fun hashCode(): Int = data.hashCode() * 31 + slide.hashCode()
    override fun toString(): String = "EnterTransition($data, slide=$slide)"

    companion object {
        @JvmField val None = TransitionState(TransitionData(null, null, null))
    }
}

/** ExitTransition: what the leaving content does. */
class TransitionExit(@JvmField val data: TransitionData, @JvmField val slide: Slide? = null) {
    operator fun plus(exit: TransitionExit): TransitionExit = TransitionExit(
        TransitionData(exit.data.fade ?: data.fade, exit.data.changeSize ?: data.changeSize, exit.data.scale ?: data.scale),
        exit.slide ?: slide
    )

    override fun equals(other: Any?): Boolean = other is TransitionExit && other.data == data && other.slide == slide
    override fun hashCode(): Int = data.hashCode() * 31 + slide.hashCode()
    override fun toString(): String = "ExitTransition($data, slide=$slide)"

    companion object {
        @JvmField val none = TransitionExit(TransitionData(null, null, null))
        @JvmField val None = none
    }
}

object TransitionDefaults {
    /** The alpha and scale spring used when a transition gives no spec. */
    @JvmField val defaultSpec: AnimationSpec<Any?> = SpringSpec(1f, Spring.StiffnessMediumLow, null)
}

/** EnterExitTransitionKt: fade, scale, slide and size transitions; the masks mark defaulted parameters. */
object TransitionSpecs {
    @JvmField val animateResult: AnimationSpec<Any?> = SpringSpec(1f, Spring.StiffnessMediumLow, n2.IntOffset(IntPacking.pack(1, 1)))
    private val defaultSpec get() = TransitionDefaults.defaultSpec

    @JvmStatic
    fun fadeIn(animationSpec: AnimationSpec<*>?, defaults: Int, initialAlpha: Float = 0f): TransitionState =
        TransitionState(TransitionData(Fade(if (defaults and 2 != 0) 0f else initialAlpha, if (defaults and 1 != 0 || animationSpec == null) defaultSpec else animationSpec), null, null))

    @JvmStatic
    fun fadeOut(animationSpec: AnimationSpec<*>?, defaults: Int, targetAlpha: Float = 0f): TransitionExit =
        TransitionExit(TransitionData(Fade(if (defaults and 2 != 0) 0f else targetAlpha, if (defaults and 1 != 0 || animationSpec == null) defaultSpec else animationSpec), null, null))

    @JvmStatic
    fun scaleIn(animationSpec: AnimationSpec<*>?, initialScale: Float, defaults: Int): TransitionState = TransitionState(
        TransitionData(null, null, ScaleSpec(if (defaults and 2 != 0) 0f else initialScale, graphics.TransformOrigin.Center, animationSpec ?: defaultSpec))
    )

    @JvmStatic
    fun scaleOut(animationSpec: AnimationSpec<*>?, targetScale: Float, defaults: Int): TransitionExit = TransitionExit(
        TransitionData(null, null, ScaleSpec(if (defaults and 2 != 0) 0f else targetScale, graphics.TransformOrigin.Center, animationSpec ?: defaultSpec))
    )

    @JvmStatic
    fun slideIn(animationSpec: AnimationSpec<*>?, initialOffset: (Long) -> Long): TransitionState =
        TransitionState(TransitionData(null, null, null), Slide(initialOffset, animationSpec ?: animateResult))

    @JvmStatic
    fun slideOut(animationSpec: AnimationSpec<*>?, targetOffset: (Long) -> Long): TransitionExit =
        TransitionExit(TransitionData(null, null, null), Slide(targetOffset, animationSpec ?: animateResult))

    /** expandIn / shrinkOut: the size change from (or to) [size] of the full size, aligned by [alignment]. */
    @JvmStatic
    fun expandIn(animationSpec: AnimationSpec<*>?, alignment: Alignment, size: Function1<*, *>, clip: Boolean = true): TransitionState =
        TransitionState(TransitionData(null, ChangeSize(animationSpec ?: defaultSpec, alignment, size, clip), null))

    @JvmStatic
    fun shrinkOut(animationSpec: AnimationSpec<*>?, alignment: Alignment, size: Function1<*, *>, clip: Boolean = true): TransitionExit =
        TransitionExit(TransitionData(null, ChangeSize(animationSpec ?: defaultSpec, alignment, size, clip), null))
}

/** AnimatedVisibilityScope: the receiver of AnimatedVisibility's content. */
typealias Change = androidx.compose.animation.AnimatedVisibilityScope

/** AnimatedContentTransitionScopeImpl, the root scope of AnimatedContent. */
class TransitionScope(
    @JvmField val transition: Transition<Any?>,
    @JvmField var contentAlignment: Alignment,
    @JvmField var layoutDirection: LayoutDirection
) {
    val initialState: Any? get() = transition.currentState
    val targetState: Any? get() = transition.targetState

    /** The size AnimatedContent measured, written by its measure policy. */
    @JvmField val measuredSize = mutableStateOf(IntSize.Zero)

    /** The target size state of each visible content, by its state. */
    @JvmField val targetSizeMap = LinkedHashMap<Any?, Any?>()

    infix fun TransitionState.togetherWith(exit: TransitionExit): ContentTransform = ContentTransform(this, exit, 0f, 12)

    /** The size a content of [state] measured (packed width, height), zero when not measured yet. */
    fun targetSizeOf(state: Any?): IntSize = (targetSizeMap[state] as? o0.State)?.value as? IntSize ?: IntSize.Zero
}

/** AnimatedContent's ChildData: whether a child shows the target state; it is its own parent data. */
class ContentModifier : ParentDataModifier {
    @JvmField var isTarget: Boolean = false
    override fun modifyParentData(density: Density, parentData: Any?): Any = this
    override fun toString(): String = "ChildData(isTarget=$isTarget)"
}

/** `Modifier.layout { place(0, 0, zIndex = targetContentZIndex) }` of an AnimatedContent child. */
class TransformLayoutLambda(private val contentTransform: ContentTransform, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    var zIndex = 0f
        private set

    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? {
        val placeable = (measurable as app.layout.Measurable).measure((constraints as n2.Constraints).value)
        return kotlin.collections.unsigned.a.t(scope, placeable.width, placeable.height, { placementScope: Any? ->
            zIndex = contentTransform.alpha.floatValue
            layout.PlacementScope.place(placementScope, placeable, 0, 0)
        })
    }

    override fun toString(): String = "zIndex(${contentTransform.alpha.floatValue})"
}

/** SlideModifier's targetValueByState: the slide offset of a state for the measured size. */
class SlideOffsetLambda(private val slide: SlideInOutModifier, private val fullSize: Long, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(state: Any?): Any? = n2.IntOffset(
        when (state) {
            EnterExitState.PreEnter -> (slide.slideIn.value as Slide?)?.slideOffset?.invoke(fullSize) ?: 0L
            EnterExitState.PostExit -> (slide.slideOut.value as Slide?)?.slideOffset?.invoke(fullSize) ?: 0L
            else -> 0L
        }
    )
}

/** ColorVectorConverter's convertFromVector: an Oklab vector back to a colour in [colorSpace]. */
class VectorToColorLambda(private val colorSpace: ColorSpace, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(vector: Any?): Any? {
        val v = vector as AnimationVector4D
        val oklab = Color.pack(v.v2, v.v3.coerceIn(-0.5f, 0.5f), v.v4.coerceIn(-0.5f, 0.5f), v.v1.coerceIn(0f, 1f), colorspace.ColorSpaces.Oklab)
        return Color(Color.convert(oklab, colorSpace))
    }
}

/** FlingCalculator: how far and how long a fling of a velocity goes under the platform friction. */
class FrictionDensity(private val friction: Float, density: androidx.compose.ui.unit.Density) {
    private val physicalCoeff = 9.80665f * 39.37f * density.density * 160f * 0.84f
    private val decelerationRate = (Math.log(0.78) / Math.log(0.9)).toFloat()

    private fun splineDeceleration(velocity: Float): Double = Math.log(0.35 * Math.abs(velocity) / (friction * physicalCoeff))

    /** Duration in milliseconds. */
    fun flingDuration(velocity: Float): Long = (Math.exp(splineDeceleration(velocity) / (decelerationRate - 1.0)) * 1000.0).toLong()

    /** Signed distance in pixels. */
    fun flingDistance(velocity: Float): Float {
        val l = splineDeceleration(velocity)
        return (friction * physicalCoeff * Math.exp(decelerationRate / (decelerationRate - 1.0) * l)).toFloat() * Math.signum(velocity)
    }
}


/** AnimatedContentScope: the receiver of an AnimatedContent content. */
class AnimatedVisibilityScope : r.o_2
