/*
 * Holds the arguments of two composable calls in one three-argument lambda, with scope, composer
 * and changed bits supplied when it runs. Kind 0, built by TransitionLambda for an
 * animated-content child, registers disposal and the child's size with the shared TransitionScope,
 * then renders the child with a remembered AnimatedVisibilityScope. Kind 1 remembers an item
 * content factory and a subcompose state, optionally prefetches, and hands a remembered measure
 * block to SubcomposeLayout.
 */
package animation.transition

import effects.DisposeLambda
import helpers.Compose
import kotlin.jvm.internal.Lambda
import lazylayout.ItemContentFactory
import lazylayout.MeasureLambda
import lazylayout.PrefetchState
import lazylayout.ReusePolicy
import layout.SubcomposeState
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.Effects
import runtime.MutableValue
import runtime.State
import saveable.SaveableHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import support.IndexedStateLambda
import androidx.compose.ui.Modifier

/**
 * Composable content lambda shared by two call sites; [kind] selects the body:
 * 0 renders one animated content child, 1 sets up a subcomposed lazy layout.
 */
class ScopedContentLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixed by the constructor: 0 for the animated-content child, 1 for the lazy layout; invoke
     * treats any non-zero value as 1.
     */
    @JvmField
    val kind: Int

    @JvmField
    val subject: Any?

    @JvmField
    val target: Any?

    @JvmField
    val holder: Any?

    @JvmField
    val content: Any?

    @JvmField
    val flags: Int

    constructor(
        scope: TransitionScope?,
        target: Any?,
        stateMap: SnapshotStateList<Any?>?,
        content: Function4<Any?, Any?, Any?, Any?, Any?>?,
        flags: Int,
    ) : super(3) {
        kind = 0
        subject = scope
        this.target = target
        holder = stateMap
        this.content = content
        this.flags = flags
    }

    /**
     * Kind 1: state is stored in content and later cast to State, so the MutableValue passed here
     * must also be a State.
     */
    constructor(
        prefetchState: PrefetchState?,
        modifier: Modifier?,
        measurePolicy: Function2<Any?, Any?, Any?>?,
        flags: Int,
        state: MutableValue?,
    ) : super(3) {
        kind = 1
        subject = prefetchState
        target = modifier
        holder = measurePolicy
        this.flags = flags
        content = state
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = ComposerEmpty.empty
        when (kind) {
            0 -> {
                val scope = p1 as VisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                // When the caller passes none of these bits, the composer is asked whether scope
                // changed, adding 4 if it did and 2 if not.
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                }
                // Skips only if the masked bits equal 18: changed = 0x10 with an unchanged scope
                // gives dirty 0x12, which masks to 18, while changed = 0 gives 2 and renders.
                if ((dirty and 0x5b) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val stateMap = holder as SnapshotStateList<Any?>
                    val transitionScope = subject as TransitionScope
                    // Registers a DisposeLambda that holds the shared state list, this target and
                    // the transition scope, with the visibility scope as first argument.
                    Effects.disposableEffect(scope, DisposeLambda(stateMap, target, transitionScope, 1), composer)
                    // Records this child's size under its target in the shared map; the visibility
                    // scope must also be a TransitionSizeState, or the cast throws.
                    transitionScope.targetSizeMap.put(target, (scope as TransitionSizeState).size)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(-492369756)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        // Created on first composition and kept afterwards, so the content always
                        // sees the same scope object.
                        remembered = AnimatedVisibilityScope()
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // Content gets the remembered scope and the target; its changed bits are flags
                    // shifted right by 9 and masked to 0x380, so flags 0x70000 gives 0x380.
                    composerImpl.end(false)
                    (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                        remembered as AnimatedVisibilityScope,
                        target,
                        composer,
                        flags shr 9 and 0x380,
                    )
                }
                return Unit
            }
            else -> {
                val saveableHolder = p1 as SaveableHolder
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val state = content as State
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-492369756)
                var factory = composerImpl.rememberedValue()
                if (factory === empty) {
                    // Built only on first composition; a different saveable holder or state passed
                    // later does not replace the remembered factory.
                    val keyLambda = IndexedStateLambda(state, 5)
                    factory = ItemContentFactory(saveableHolder, keyLambda)
                    composerImpl.updateRememberedValue(factory)
                }
                composerImpl.end(false)
                val itemFactory = factory as ItemContentFactory
                composerImpl.startReplaceableGroup(-492369756)
                var subcompose = composerImpl.rememberedValue()
                if (subcompose === empty) {
                    // Remembered once, and bound to the item factory remembered above.
                    val reusePolicy = ReusePolicy(itemFactory)
                    subcompose = SubcomposeState(reusePolicy)
                    composerImpl.updateRememberedValue(subcompose)
                }
                composerImpl.end(false)
                val subcomposeState = subcompose as SubcomposeState
                val prefetchState = subject as PrefetchState?
                composerImpl.startReplaceableGroup(-1523808190)
                // Prefetch runs only when a prefetch state was given; its changed bits are flags
                // shifted right by 6, masked to 0xe, with 0x240 added, so flags 0x80 gives 0x242.
                if (prefetchState != null) {
                    Compose.prefetchItems(prefetchState, itemFactory, subcomposeState, composer, flags shr 6 and 0xe or 0x240)
                }
                composerImpl.end(false)
                val modifier = target as Modifier
                val measurePolicy = holder as Function2<Any?, Any?, Any?>
                composerImpl.startReplaceableGroup(511388516)
                // Uses or, not ||, so both changed checks run on every pass; the measure block is
                // rebuilt when either the item factory or the measure policy differs.
                val invalid = composerImpl.changed(itemFactory) or composerImpl.changed(measurePolicy)
                var measureBlock = composerImpl.rememberedValue()
                if (invalid || measureBlock === empty) {
                    measureBlock = MeasureLambda(0, itemFactory, measurePolicy)
                    composerImpl.updateRememberedValue(measureBlock)
                }
                composerImpl.end(false)
                // SubcomposeLayout gets changed 8 plus the 0x70 bits of flags, so flags 0x30 gives
                // 0x38.
                androidx.compose.ui.layout.LayoutStatics.SubcomposeLayout(
                    subcomposeState,
                    modifier,
                    measureBlock as Function2<Any?, Any?, Any?>,
                    composer,
                    8 or (flags and 0x70),
                    0,
                )
                return Unit
            }
        }
    }
}
