// Stand-in for Compose animation's AnimatedContent, AnimatedVisibility, Crossfade, the enter/exit transition builders
// and animateColorAsState. They run the first commit's animation/transition classes: the transitionSpec picks the
// ContentTransform, each content enters or exits through Transition.AnimatedVisibility with its alpha, scale and slide
// specs, AnimatedContent lays its contents out with their target first and keeps the size transform's spec; a
// transition finishes once its render is done, so the new content alone is left in the tree.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.createChildTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Node
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerElement
import androidx.compose.ui.layout.LayoutModifierElement
import androidx.compose.ui.node.Emit
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import animation.transition.AnimationConverterLambda
import animation.transition.EnterExitState
import animation.transition.EnterExitTransitionLambda
import animation.transition.EventForwardingLambda
import animation.transition.GraphicsLayerLambda
import animation.transition.SlideInOutModifier
import animation.transition.TransitionLambda
import animation.transition.TransitionScope
import animation.transition.TransitionSizeState
import animation.transition.TransitionSpecLambda
import animation.transition.TransitionSpecs
import layout.Layouts
import unit.IntSize
import util.IntPacking

typealias EnterTransition = animation.transition.TransitionState
typealias ExitTransition = animation.transition.TransitionExit
typealias ContentTransform = animation.transition.ContentTransform
typealias SizeTransform = animation.transition.SizeTransform
typealias AnimatedContentTransitionScope<S> = TransitionScope

/** MutableTransitionState: a visibility whose current state follows its target once a render is done. */
class MutableTransitionState<S>(initialState: S) {
    private val current = mutableStateOf(initialState)
    private val target = mutableStateOf(initialState)
    var currentState: S
        get() = current.value
        internal set(v) { current.value = v }
    var targetState: S
        get() = target.value
        set(v) { target.value = v }
    val isIdle: Boolean get() = currentState == targetState
}

// region transition builders
fun fadeIn(animationSpec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow), initialAlpha: Float = 0f): EnterTransition =
    TransitionSpecs.fadeIn(animationSpec, 0, initialAlpha)

fun fadeOut(animationSpec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow), targetAlpha: Float = 0f): ExitTransition =
    TransitionSpecs.fadeOut(animationSpec, 0, targetAlpha)

fun scaleIn(animationSpec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow), initialScale: Float = 0f): EnterTransition =
    TransitionSpecs.scaleIn(animationSpec, initialScale, 0)

fun scaleOut(animationSpec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow), targetScale: Float = 0f): ExitTransition =
    TransitionSpecs.scaleOut(animationSpec, targetScale, 0)

/**
 * These four slide builders default to a null spec, unlike Compose, whose default is a spring.
 */
fun slideInVertically(animationSpec: AnimationSpec<*>? = null, initialOffsetY: (Int) -> Int = { -it / 2 }): EnterTransition =
    TransitionSpecs.slideIn(animationSpec) { IntPacking.pack(0, initialOffsetY(it.toInt())) }

fun slideOutVertically(animationSpec: AnimationSpec<*>? = null, targetOffsetY: (Int) -> Int = { -it / 2 }): ExitTransition =
    TransitionSpecs.slideOut(animationSpec) { IntPacking.pack(0, targetOffsetY(it.toInt())) }

fun slideInHorizontally(animationSpec: AnimationSpec<*>? = null, initialOffsetX: (Int) -> Int = { -it / 2 }): EnterTransition =
    TransitionSpecs.slideIn(animationSpec) { IntPacking.pack(initialOffsetX((it shr 32).toInt()), 0) }

fun slideOutHorizontally(animationSpec: AnimationSpec<*>? = null, targetOffsetX: (Int) -> Int = { -it / 2 }): ExitTransition =
    TransitionSpecs.slideOut(animationSpec) { IntPacking.pack(targetOffsetX((it shr 32).toInt()), 0) }

/**
 * expandIn, shrinkOut and the expand/shrink builders below take no animation spec or clip argument
 * and pass a null spec, unlike Compose, which takes both and defaults the spec to a spring.
 */
fun expandIn(expandFrom: Alignment = Alignment.BottomEnd, initialSize: (IntSize) -> IntSize = AnimationConverterLambda.zeroSize as Any as (IntSize) -> IntSize): EnterTransition =
    TransitionSpecs.expandIn(null, expandFrom, initialSize)

fun shrinkOut(shrinkTowards: Alignment = Alignment.BottomEnd, targetSize: (IntSize) -> IntSize = AnimationConverterLambda.zeroTargetSize as Any as (IntSize) -> IntSize): ExitTransition =
    TransitionSpecs.shrinkOut(null, shrinkTowards, targetSize)

fun expandVertically(expandFrom: Alignment = Alignment.BottomStart): EnterTransition =
    TransitionSpecs.expandIn(null, expandFrom, EventForwardingLambda(1, AnimationConverterLambda.zeroHeight as Any as (Any?) -> Any?))

fun shrinkVertically(shrinkTowards: Alignment = Alignment.BottomStart): ExitTransition =
    TransitionSpecs.shrinkOut(null, shrinkTowards, EventForwardingLambda(3, AnimationConverterLambda.zeroTargetHeight as Any as (Any?) -> Any?))

fun expandHorizontally(expandFrom: Alignment = Alignment.CenterEnd): EnterTransition =
    TransitionSpecs.expandIn(null, expandFrom, EventForwardingLambda(0, AnimationConverterLambda.zeroWidth as Any as (Any?) -> Any?))

fun shrinkHorizontally(shrinkTowards: Alignment = Alignment.CenterEnd): ExitTransition =
    TransitionSpecs.shrinkOut(null, shrinkTowards, EventForwardingLambda(2, AnimationConverterLambda.zeroTargetWidth as Any as (Any?) -> Any?))

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit, 0f, 12)
infix fun EnterTransition.with(exit: ExitTransition): ContentTransform = togetherWith(exit)

/**
 * A non-null sizeTransform is ignored and the transform comes back unchanged, unlike Compose,
 * which sets the given one.
 */
infix fun ContentTransform.using(sizeTransform: SizeTransform?): ContentTransform =
    if (sizeTransform == null) ContentTransform(targetContentEnter, initialContentExit, alpha.floatValue, 0) else this

/**
 * The default spec is a spring at Spring.StiffnessMedium, unlike Compose's default spring at
 * Spring.StiffnessMediumLow.
 */
fun SizeTransform(clip: Boolean = true, sizeAnimationSpec: (IntSize, IntSize) -> AnimationSpec<*> = { _, _ -> spring<Any?>() }): SizeTransform =
    animation.transition.SizeTransform(clip, sizeAnimationSpec)
// endregion

// region the composables, in the form the compiled lambdas call
/** Runs [body] in its own group, so what it remembers keeps its slots whether or not its content shows. */
inline fun <T> inGroup(composer: Composer, key: Any, body: () -> T): T {
    composer.startGroup(key)
    try {
        return body()
    } finally {
        composer.endGroup(false)
    }
}

object AnimatedImpl {
    /** Transition.AnimatedContent: a content per visible state, each entering or exiting by the ContentTransform. */
    @Suppress("UNCHECKED_CAST")
    fun animatedContent(
        transition: Transition<*>, modifier: Modifier?, transitionSpec: Function1<Any?, Any?>?, contentAlignment: Alignment?,
        contentKey: Function1<Any?, Any?>?, content: Any, composer: Composer, changed: Int
    ) {
        val t = transition as Transition<Any?>
        val spec = (transitionSpec ?: EnterExitTransitionLambda.instance as Any) as Function1<Any?, Any?>
        val keyOf: (Any?) -> Any? = contentKey ?: { it }
        val rootScope = remember(t) { TransitionScope(t, contentAlignment ?: Alignment.TopStart, composer.consume(LocalLayoutDirection)) }
        rootScope.contentAlignment = contentAlignment ?: Alignment.TopStart
        val currentlyVisible = remember(t) { mutableStateListOf(t.currentState) } as SnapshotStateList<Any?>
        val contentMap = remember(t) { LinkedHashMap<Any?, TransitionLambda>() }
        if (t.currentState == t.targetState) {
            if (currentlyVisible.size != 1 || currentlyVisible[0] != t.currentState) {
                currentlyVisible.clear()
                currentlyVisible.add(t.currentState)
            }
            if (contentMap.size != 1 || !contentMap.containsKey(t.currentState)) contentMap.clear()
        }
        if (!currentlyVisible.contains(t.targetState)) {
            val same = currentlyVisible.indexOfFirst { keyOf(it) == keyOf(t.targetState) }
            if (same == -1) currentlyVisible.add(t.targetState) else currentlyVisible[same] = t.targetState
        }
        if (!contentMap.containsKey(t.targetState) || !contentMap.containsKey(t.currentState)) {
            contentMap.clear()
            for (state in currentlyVisible) contentMap[state] = TransitionLambda(t, state, changed, spec, rootScope, currentlyVisible, content as Function4<Any?, Any?, Any?, Any?, Any?>)
        }
        val contentTransform = remember(rootScope, t.currentState, t.targetState) { spec(rootScope) as ContentTransform }
        val sizeModifier = SizeTransformModifier(contentTransform.sizeTransform, rootScope)
        val node = Emit.node("AnimatedContent", (modifier ?: Modifier).then(sizeModifier)) {
            for (state in currentlyVisible.toList()) {
                composer.startGroup(keyOf(state))
                contentMap[state]?.invoke(composer, 0)
                composer.endGroup(false)
            }
        }
        node.measurePolicy = remember { animation.transition.OverlayMeasurePolicy(rootScope) }
        measureAfterRender(node, composer) { sizeModifier.update() }
    }

    /** Transition.AnimatedVisibility: shown while [visible] holds for the current or the target state. */
    @Suppress("UNCHECKED_CAST")
    fun animatedVisibility(
        transition: Transition<*>, visible: Function1<Any?, Any?>, modifier: Modifier?, enter: EnterTransition,
        exit: ExitTransition, content: Any, composer: Composer
    ) {
        inGroup(composer, "AnimatedEnterExit") { enterExit(transition, visible, modifier, enter, exit, content, composer) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun enterExit(transition: Transition<*>, visible: Function1<Any?, Any?>, modifier: Modifier?, enter: EnterTransition,
                          exit: ExitTransition, content: Any, composer: Composer) {
        val t = transition as Transition<Any?>
        val isVisible = { s: Any? -> visible(s) as Boolean }
        if (!isVisible(t.targetState) && !isVisible(t.currentState)) return
        val hasBeenVisible = remember(t) { booleanArrayOf(false) }
        if (isVisible(t.currentState)) hasBeenVisible[0] = true
        val child = t.createChildTransition("EnterExitTransition") {
            if (isVisible(it)) EnterExitState.Visible else if (hasBeenVisible[0]) EnterExitState.PostExit else EnterExitState.PreEnter
        }
        val scope = remember(child) { TransitionSizeState(child) }
        val node = Emit.node("AnimatedVisibility", (modifier ?: Modifier).then(enterExitModifier(child, enter, exit, composer))) {
            (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, 0)
        }
        node.measurePolicy = EnterExitMeasurePolicy(scope)
        measureAfterRender(node, composer) {}
    }

    /** The layers of an entering or exiting content: alpha and scale by their specs, and the slide. */
    private fun enterExitModifier(child: Transition<EnterExitState>, enter: EnterTransition, exit: ExitTransition, composer: Composer): Modifier {
        val alpha = child.animateValue(TransitionSpecLambda(enter, exit, 0), null) {
            when (it) {
                EnterExitState.Visible -> 1f
                EnterExitState.PreEnter -> enter.data.fade?.alpha ?: 1f
                EnterExitState.PostExit -> exit.data.fade?.alpha ?: 1f
            }
        }
        val scale = child.animateValue(TransitionSpecLambda(enter, exit, 1), null) {
            when (it) {
                EnterExitState.Visible -> 1f
                EnterExitState.PreEnter -> enter.data.scale?.scale ?: 1f
                EnterExitState.PostExit -> exit.data.scale?.scale ?: 1f
            }
        }
        var result: Modifier = Modifier
        if (enter.slide != null || exit.slide != null) {
            val slideIn = remember { lazylayout.ValueHolder(null) }.also { it.setValue(enter.slide) }
            val slideOut = remember { lazylayout.ValueHolder(null) }.also { it.setValue(exit.slide) }
            result = result.then(LayoutModifierElement(SlideInOutModifier(child.createDeferredAnimation(), slideIn, slideOut)))
        }
        val changeSize = enter.data.changeSize ?: exit.data.changeSize
        if (changeSize != null) result = result.then(androidx.compose.ui.NamedModifier("changeSize", listOf(changeSize)))
        return result.then(GraphicsLayerElement(GraphicsLayerLambda(alpha.state, 0), { layer: Any? ->
            (layer as graphics.GraphicsLayerScope).scaleX = scale.value
            layer.scaleY = scale.value
        }).also { it.specs = listOf(alpha.spec, scale.spec) })
    }

    private fun measureAfterRender(node: Node, composer: Composer, then: () -> Unit) {
        val density = composer.consume(LocalDensity).density
        composer.afterRender {
            Layouts.measureAndPlace(node, density)
            then()
        }
    }
}

/** AnimatedEnterExitMeasurePolicy: the size of the largest child is the content's target size. */
class EnterExitMeasurePolicy(private val scope: TransitionSizeState) : layout.MeasurePolicy {
    override fun measure(measureScope: layout.MeasureScope, measurables: List<layout.Measurable>, constraints: Long): layout.MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0
        scope.size.setValue(IntSize(IntPacking.pack(width, height)))
        return layout.MeasureResult(width, height) { placeables.forEach { layout.PlacementScope.place(layout.PlacementScope, it, 0, 0) } }
    }
}

/** AnimatedContent's size modifier: the spec its SizeTransform gives for the sizes of the initial and target content. */
class SizeTransformModifier(val sizeTransform: SizeTransform?, private val rootScope: TransitionScope) : Modifier.Element {
    var spec: Any? = null
        private set

    @Suppress("UNCHECKED_CAST")
    fun update() {
        spec = sizeTransform?.let {
            (it.sizeAnimationSpec as Function2<Any?, Any?, Any?>)(rootScope.targetSizeOf(rootScope.initialState), rootScope.targetSizeOf(rootScope.targetState))
        }
    }

    override fun toString(): String = "sizeTransform(clip=${sizeTransform?.clip}, spec=$spec)"
}
// endregion

// region the public composables
@Suppress("UNCHECKED_CAST")
fun <S> AnimatedContent(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = { (EnterExitTransitionLambda.instance as Any as (Any?) -> Any?)(this) as ContentTransform },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    contentKey: (S) -> Any? = { it },
    content: AnimatedContentScope.(S) -> Unit
) : Unit = inGroup(currentComposer, "AnimatedContent") { AnimatedImpl.animatedContent(
    updateTransition(targetState, label), modifier, { scope: Any? -> (scope as TransitionScope).transitionSpec() }, contentAlignment,
    contentKey as (Any?) -> Any?, { scope: Any?, state: Any?, _: Any?, _: Any? -> (scope as AnimatedContentScope).content(state as S) },
    currentComposer, 0
) }

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = shrinkOut() + fadeOut(),
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit
) : Unit = inGroup(currentComposer, "AnimatedVisibility") {
    AnimatedImpl.animatedVisibility(updateTransition(visible, label), AnimationConverterLambda.booleanPassThrough as Any as Function1<Any?, Any?>,
        modifier, enter, exit, { scope: Any?, _: Any?, _: Any? -> (scope as AnimatedVisibilityScope).content() }, currentComposer)
}

fun RowScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandHorizontally(),
    exit: ExitTransition = fadeOut() + shrinkHorizontally(),
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit
) : Unit = AnimatedVisibility(visible, modifier, enter, exit, label, content)

fun ColumnScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit
) : Unit = AnimatedVisibility(visible, modifier, enter, exit, label, content)

/** Crossfade: each content fades by the spec, its alpha set on a graphics layer. */
fun <T> Crossfade(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: AnimationSpec<Float>? = null,
    label: String = "Crossfade",
    content: (T) -> Unit
) {
    val transition = currentComposer.let { it.startGroup("Crossfade"); updateTransition(targetState, label) }
    val states = listOf(transition.currentState, transition.targetState).distinct()
    Emit.node("Crossfade", modifier) {
        for (state in states) {
            currentComposer.startGroup(state)
            // A null spec, the default here unlike Compose's tween(), uses FadeInLambda.instance.
            val spec: Any = if (animationSpec == null) animation.transition.FadeInLambda.instance else { _: Any?, _: Any?, _: Any? -> animationSpec }
            val alpha = transition.animateValue(spec, null) { if (it == state) 1f else 0f }
            Emit.node("Box", GraphicsLayerElement(GraphicsLayerLambda(alpha.state, 0))) { content(state) }
            currentComposer.endGroup(false)
        }
    }
    currentComposer.endGroup(false)
}

/** animateColorAsState: the colour animates in Oklab and arrives at [targetValue] at once. */
fun animateColorAsState(
    targetValue: Color,
    animationSpec: AnimationSpec<Color>? = null,
    label: String = "ColorAnimation",
    finishedListener: ((Color) -> Unit)? = null
): State<Color> {
    // finishedListener is never called here, unlike Compose, which calls it once the animation
    // ends.
    return inGroup(currentComposer, "ColorAnimation") {
        val state = animation.transition.animateColorAsState(graphics.Color.fromArgb(targetValue.value), animationSpec, label,
            currentComposer, 0, if (animationSpec == null) 2 else 0)
        remember(state) { derivedStateOf { Color(graphics.Color.toArgb((state.value as graphics.Color).value)) } }
    }
}
// endregion
