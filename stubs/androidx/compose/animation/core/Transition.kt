// Stand-in for Compose animation-core's Transition, segments, springs, converters and animated values: a transition
// finishes once the render that started it is done (nothing is drawn); each animated value keeps the spec its
// transitionSpec picked and takes the value of the target state through its converter.
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy

data class SpringSpec<T>(val dampingRatio: Float = 1f, val stiffness: Float = Spring.StiffnessMedium, val visibilityThreshold: T? = null) :
    AnimationSpec<T>

object Spring {
    const val StiffnessHigh = 10_000f
    const val StiffnessMedium = 1500f
    const val StiffnessMediumLow = 400f
    const val StiffnessLow = 200f
    const val DampingRatioNoBouncy = 1f
}

fun <T> spring(dampingRatio: Float = 1f, stiffness: Float = Spring.StiffnessMedium, visibilityThreshold: T? = null): SpringSpec<T> =
    SpringSpec(dampingRatio, stiffness, visibilityThreshold)

open class AnimationVector
data class AnimationVector2D(val v1: Float, val v2: Float) : AnimationVector()
data class AnimationVector4D(val v1: Float, val v2: Float, val v3: Float, val v4: Float) : AnimationVector()

/** TwoWayConverter: a value to its animation vector and back. */
class TwoWayConverter(val convertToVector: Function1<Any?, Any?>, val convertFromVector: Function1<Any?, Any?>)

/** Transition.Segment: the states a transition goes from and to. */
class Segment<S>(val initialState: S, val targetState: S) {
    fun initialState(): S = initialState
    fun targetState(): S = targetState
    fun isTransitioningTo(from: Any?, to: Any?): Boolean = from == initialState && to == targetState
}

/** One value a transition animates: the spec its transitionSpec chose for the segment, and its value. */
@Suppress("UNCHECKED_CAST")
class TransitionAnimation<T>(initial: T) : State<T> {
    /** The state itself, also under the minified State names. */
    @JvmField val state = SnapshotMutableStateImpl(initial, structuralEqualityPolicy())
    var spec: Any? = null
        internal set
    override var value: T
        get() = state.value as T
        internal set(v) { state.value = v }
}

class Transition<S>(initialState: S, val label: String? = null) {
    private val current = mutableStateOf(initialState)
    @JvmField val targetStateHolder: MutableState<S> = mutableStateOf(initialState)

    val currentState: S get() = current.value
    val targetState: S get() = targetStateHolder.value
    val isRunning: Boolean get() = currentState != targetState
    val segment: Segment<S> get() = currentSegment()

    fun currentSegment(): Segment<S> = Segment(currentState, targetState)

    /** The current state, under its compiled name. */
    fun b(): S = currentState

    /** The target state as a State, under its compiled name. */
    val c: State<S> get() = targetStateHolder

    /** Sets the target; once the render is done the transition reaches it. */
    fun animateTo(target: S, composer: Composer = currentComposer) {
        if (targetState != target) targetStateHolder.value = target
        if (isRunning) composer.afterRender { current.value = targetState }
    }

    /** For a child transition: both states follow the parent's. */
    internal fun follow(initial: S, target: S) {
        if (currentState != initial) current.value = initial
        if (targetState != target) targetStateHolder.value = target
    }

    /**
     * Animates a value of this transition: [transitionSpec] (a composable Segment lambda) picks the spec for the
     * current segment, and the value is that of the target state, taken through [converter] when one is given.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> animateValue(transitionSpec: Any?, converter: TwoWayConverter?, targetValueByState: (S) -> T): TransitionAnimation<T> {
        val composer = currentComposer
        val animation = remember(this) { TransitionAnimation(targetValueByState(currentState)) }
        animation.spec = (transitionSpec as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(segment, composer, 0)
        val target = targetValueByState(targetState)
        animation.value = if (converter == null) target else converter.convertFromVector(converter.convertToVector(target)) as T
        return animation
    }

    /** DeferredAnimation: a value animated outside composition, read at placement. */
    fun createDeferredAnimation(): DeferredAnimation<S> = DeferredAnimation(this)
}

class DeferredAnimation<S>(val transition: Transition<S>) {
    var spec: Any? = null
        private set

    /** The value of the target state; [transitionSpec] picks the spec for the segment. */
    @Suppress("UNCHECKED_CAST")
    fun a(transitionSpec: Any?, targetValueByState: Function1<Any?, Any?>): State<Any?> {
        spec = (transitionSpec as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(transition.segment, Composer.current, 0)
        return mutableStateOf(targetValueByState(transition.targetState))
    }
}

fun <T> updateTransition(targetState: T, label: String? = null): Transition<T> {
    val transition = remember { Transition(targetState, label) }
    transition.animateTo(targetState)
    return transition
}

/** A child transition whose states are [transformToChildState] of the parent's. */
fun <S, T> Transition<S>.createChildTransition(label: String = "ChildTransition", transformToChildState: (S) -> T): Transition<T> {
    val initial = transformToChildState(currentState)
    val child = remember(this) { Transition(initial, label) }
    child.follow(initial, transformToChildState(targetState))
    return child
}

fun <S> Transition<S>.animateFloat(
    transitionSpec: Segment<S>.() -> AnimationSpec<Float> = { spring() },
    label: String = "FloatAnimation",
    targetValueByState: (S) -> Float
): State<Float> = animateValue({ s: Any?, _: Any?, _: Any? -> (s as Segment<S>).transitionSpec() }, null, targetValueByState)

/** animateValueAsState: the value goes to [targetValue] at once, through [converter]; the spec is kept. */
fun <T> animateValueAsState(targetValue: T, converter: TwoWayConverter, animationSpec: AnimationSpec<*>?): TransitionAnimation<T> {
    val transition = updateTransition(targetValue)
    return transition.animateValue({ _: Any?, _: Any?, _: Any? -> animationSpec }, converter) { it }
}
