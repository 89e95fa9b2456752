/*
 * Holds the arguments of six composable calls in one (composer, changed) lambda, with kind
 * choosing the body that renderContent runs. Kind 0 renders one child of an animated-content
 * transition. It remembers the child's ContentTransform and exit, marks a remembered
 * ContentModifier with whether this child is the target, and wraps the child in animated
 * visibility around a ScopedContentLambda. Kinds 1, 2, 4 and 5 forward stored arguments to
 * animated-visibility layout, a ComposableBlock, NavHostEngine.render and destination content.
 * Kind 3 gathers maze screen callbacks and state for a material3 call.
 */
package animation.transition

import com.priritro.newquiz.maze_quiz.MazeScreenUiState
import composables.TransitionComposables
import destinations.Destination
import spec.Route
import helpers.Compose
import kotlin.jvm.internal.Lambda
import lambdas.ComposableBlock
import mazeui.MazeActionsLambda
import mazeui.MazeComposables
import androidx.compose.animation.core.Transition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.MutableValue
import app.state.NavHostEngine
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import ui.EmptyModifier
import validation.ObjectChecks
import widgets.CallbackLambda

/**
 * Composable (composer, changed) lambda shared by several call sites; [kind] selects the body.
 */
class TransitionLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set to 0, 1, 3 or 4 by the typed constructors, or passed directly to the general one;
     * renderContent sends any value from 5 up to the destination content branch.
     */
    @JvmField
    val kind: Int

    /**
     * The slots below mean different things for each kind and are cast back in renderContent, so a
     * mismatched type fails with ClassCastException only when rendering.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val target: Any?

    @JvmField
    val selector: Any?

    @JvmField
    val scope: Any?

    @JvmField
    val holder: Any?

    @JvmField
    val content: Any?

    @JvmField
    val flags: Int

    /**
     * General constructor: the caller picks kind and must fill each slot with the type that kind's
     * branch casts to; kinds 2 and 5 are created only this way.
     */
    constructor(
        subject: Any?,
        target: Any?,
        selector: Any?,
        scope: Any?,
        holder: Any?,
        content: Any?,
        flags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.subject = subject
        this.target = target
        this.selector = selector
        this.scope = scope
        this.holder = holder
        this.content = content
        this.flags = flags
    }

    /**
     * Kinds 0 and 3 read changed to allow skipping; the other kinds ignore it and pass their
     * stored flags.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only if the composer is skipping and changed masked with 0xb equals 2, as
                // with changed = 2; changed = 3 always renders.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val transformFactory = selector as Function1<Any?, Any?>
                val transitionScope = scope as TransitionScope
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-492369756)
                var remembered = composerImpl.rememberedValue()
                val empty = ComposerEmpty.empty
                if (remembered === empty) {
                    // The factory is called with the transition scope only on first composition;
                    // this ContentTransform supplies the enter and the layout on every later pass.
                    remembered = transformFactory.invoke(transitionScope) as ContentTransform
                    composerImpl.updateRememberedValue(remembered)
                }
                composerImpl.end(false)
                val contentTransform = remembered as ContentTransform
                val transition = subject as Transition<*>
                // Used as the key of the exit remember below, so the exit is recomputed whenever
                // this flag flips between true and false.
                val isTarget: Any = transition.currentSegment().targetState() == target
                composerImpl.startReplaceableGroup(1157296644)
                val targetChanged = composerImpl.changed(isTarget)
                var exit = composerImpl.rememberedValue()
                // For children that are not the target, the factory is called again here, and the
                // exit comes from a new ContentTransform instead of the remembered one.
                if (targetChanged || exit === empty) {
                    // The current target never exits; other children use the transform's exit.
                    exit = if (transition.currentSegment().targetState() == target) {
                        TransitionExit.none
                    } else {
                        (transformFactory.invoke(transitionScope) as ContentTransform).initialContentExit
                    }
                    composerImpl.updateRememberedValue(exit)
                }
                composerImpl.end(false)
                val contentExit = exit as TransitionExit
                composerImpl.startReplaceableGroup(-492369756)
                var rememberedModifier = composerImpl.rememberedValue()
                val targetHolder = transition.targetStateHolder
                // Created once; its first isTarget compares against the transition's target state
                // holder, not the current segment used for the exit.
                if (rememberedModifier === empty) {
                    val matches = target == targetHolder.value
                    val newModifier = ContentModifier()
                    rememberedModifier = newModifier
                    newModifier.isTarget = matches
                    composerImpl.updateRememberedValue(rememberedModifier)
                }
                composerImpl.end(false)
                val contentModifier = rememberedModifier as ContentModifier
                val enter = contentTransform.targetContentEnter
                // A new layout modifier is built on each pass from the remembered transform.
                val layoutModifier = androidx.compose.ui.layout.LayoutStatics.layout(EmptyModifier.instance, TransformLayoutLambda(contentTransform, 0))
                // Refreshed on every composition so the remembered modifier keeps tracking whether
                // this child matches the holder's target value.
                contentModifier.isTarget = target == targetHolder.value
                val combined = layoutModifier.then(contentModifier)
                // Passed as the visibility function and built around this child's target.
                val visible = ValueMatchLambda(target, 0)
                // The changed bits are the 0xe bits of flags plus 0x30000, so flags 6 gives
                // 0x30006; the child content is a kind 0 ScopedContentLambda carrying the same
                // flags.
                TransitionComposables.animatedVisibility(
                    transition,
                    visible,
                    combined,
                    enter,
                    contentExit,
                    Compose.composableLambda(
                        composer,
                        -1894897681,
                        ScopedContentLambda(
                            transitionScope,
                            target,
                            holder as SnapshotStateList<Any?>?,
                            content as Function4<Any?, Any?, Any?, Any?, Any?>?,
                            flags,
                        ),
                    ),
                    composer,
                    (flags and 0xe) or 0x30000,
                    0,
                )
                return
            }
            1 -> {
                // Forwards the stored arguments in parameter order, with bit 1 of flags set
                // through updateChangedFlags.
                TransitionComposables.animatedVisibilityLayout(
                    subject as Transition<*>,
                    selector as Function1<Any?, Any?>,
                    target as Modifier,
                    scope as TransitionState,
                    holder as TransitionExit,
                    content as Function3<Any?, Any?, Any?, Any?>,
                    composer,
                    TransitionComposables.updateChangedFlags(flags or 1),
                )
                return
            }
            // Unlike the other forwarding kinds, here the 1 bit is added after updateChangedFlags
            // rather than before.
            2 -> {
                (subject as ComposableBlock).call(
                    target,
                    selector,
                    scope,
                    holder,
                    content,
                    composer,
                    TransitionComposables.updateChangedFlags(flags) or 1,
                )
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                // onBack feeds only the navigation icon lambda; the other slots all go to
                // MazeActionsLambda, and flags goes to both lambdas.
                val title = MazeComposables.titleContent
                val onBack = subject as Function0<Any?>
                val navigationIcon = Compose.composableLambda(composer, -2025765306, CallbackLambda(flags, 6, onBack))
                val mutableValue = target as MutableValue
                val items = scope as List<*>
                val onSelect = selector as Function1<Any?, Any?>
                val state = holder as MazeScreenUiState
                val platform = content as androidx.compose.ui.platform.ClipboardManager
                androidx.compose.material3.AppBarKt.f(
                    title,
                    null,
                    navigationIcon,
                    Compose.composableLambda(
                        composer,
                        -711301521,
                        MazeActionsLambda(mutableValue, items, onSelect, flags, state, platform),
                    ),
                    null,
                    null,
                    null,
                    composer,
                    3462,
                    114,
                )
                return
            }
            // Slots are read back as scope for the text, holder for the route, content for the nav
            // controller and selector for the callback, as the kind 4 constructor stored them.
            4 -> {
                (subject as NavHostEngine).render(
                    target as Modifier,
                    scope as String,
                    holder as Route,
                    content as NavHostController,
                    selector as Function1<Any?, Any?>,
                    composer,
                    TransitionComposables.updateChangedFlags(flags or 1),
                )
                return
            }
            else -> {
                // Reached for kind 5 and above, which only the general constructor creates; each
                // slot is cast to the type the destination content call takes.
                val visibilityScope = subject as VisibilityScope
                val destination = target as Destination
                val navController = selector as NavHostController
                val entry = scope as NavBackStackEntry
                val destinationContent = holder as Function3<Any?, Any?, Any?, Any?>
                ObjectChecks.inspect(content)
                Compose.destinationContent(
                    visibilityScope,
                    destination,
                    navController,
                    entry,
                    destinationContent,
                    composer,
                    TransitionComposables.updateChangedFlags(flags or 1),
                )
                return
            }
        }
    }

    /**
     * p1 must be a Composer and p2 a Number; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Kind 3: items are stored in scope and the clipboard manager in content.
     */
    constructor(
        onBack: Function0<Any?>?,
        flags: Int,
        mutableValue: MutableValue?,
        items: List<*>?,
        onSelect: Function1<Any?, Any?>?,
        state: MazeScreenUiState?,
        platform: androidx.compose.ui.platform.ClipboardManager?,
    ) : super(2) {
        kind = 3
        subject = onBack
        this.flags = flags
        target = mutableValue
        scope = items
        selector = onSelect
        holder = state
        content = platform
    }

    /**
     * Kind 0: holder carries the shared state list and content the four-argument child content,
     * and both are handed on to ScopedContentLambda.
     */
    constructor(
        transition: Transition<*>?,
        target: Any?,
        flags: Int,
        transformFactory: Function1<Any?, Any?>?,
        transitionScope: TransitionScope?,
        stateMap: SnapshotStateList<Any?>?,
        content: Function4<Any?, Any?, Any?, Any?, Any?>?,
    ) : super(2) {
        kind = 0
        subject = transition
        this.target = target
        this.flags = flags
        selector = transformFactory
        scope = transitionScope
        holder = stateMap
        this.content = content
    }

    /**
     * Kind 1: takes the same parameters as ComposableLambda's kind 1 constructor, except defaults.
     */
    constructor(
        transition: Transition<*>?,
        visible: Function1<Any?, Any?>?,
        modifier: Modifier?,
        enter: TransitionState?,
        exit: TransitionExit?,
        content: Function3<Any?, Any?, Any?, Any?>?,
        flags: Int,
    ) : super(2) {
        kind = 1
        subject = transition
        selector = visible
        target = modifier
        scope = enter
        holder = exit
        this.content = content
        this.flags = flags
    }

    /**
     * Kind 4: the NavHostEngine is kept in subject, and renderContent calls render on it with the
     * other slots.
     */
    constructor(
        renderer: NavHostEngine?,
        modifier: Modifier?,
        text: String?,
        settings: Route?,
        navController: NavHostController?,
        callback: Function1<Any?, Any?>?,
        flags: Int,
    ) : super(2) {
        kind = 4
        subject = renderer
        target = modifier
        scope = text
        holder = settings
        content = navController
        selector = callback
        this.flags = flags
    }
}
