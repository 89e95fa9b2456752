/*
 * Holds the arguments of four composable calls in one (composer, changed) function object. Each
 * constructor fixes kind and spreads its arguments over the same untyped slots. renderContent
 * casts those slots back according to kind before forwarding them. Kinds 0, 1 and 3 forward to
 * animated-content, animated-visibility and comparison item card calls with their stored flags.
 * Kind 2 works out quiz content padding and passes it to the stored content lambda.
 */
package animation.transition

import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizItem
import comparisonui.ComparisonCards
import composables.TransitionComposables
import helpers.Compose
import app.ui.comparison.HelperValueState
import insets.QuizMeasure
import insets.QuizPadding
import insets.QuizScope
import kotlin.jvm.internal.Lambda
import layout.SubcomposeMeasureScope
import androidx.compose.animation.core.Transition
import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Composable (composer, changed) lambda shared by several call sites; [kind] selects the body.
 * For kind 2, [flags] carries the top offset and [defaults] the changed flags.
 */
class ComposableLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Chosen by whichever constructor runs, from 0 to 3; renderContent sends 3, and any value it
     * does not list, to the comparison card branch.
     */
    @JvmField
    val kind: Int

    /**
     * The slots below mean different things for each kind and are cast back in renderContent, so a
     * slot of the wrong type fails with ClassCastException only when the lambda runs.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val selector: Any?

    @JvmField
    val target: Any?

    @JvmField
    val option: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val content: Function<*>?

    @JvmField
    val flags: Int

    @JvmField
    val defaults: Int

    constructor(
        transition: Transition<*>?,
        visible: Function1<Any?, Any?>?,
        modifier: Modifier?,
        enter: TransitionState?,
        exit: TransitionExit?,
        content: Function3<Any?, Any?, Any?, Any?>?,
        flags: Int,
        defaults: Int,
    ) : super(2) {
        kind = 1
        subject = transition
        selector = visible
        target = modifier
        option = enter
        extra = exit
        this.content = content
        this.flags = flags
        this.defaults = defaults
    }

    /**
     * Only kind 2 reads changed; the other kinds ignore it and pass their own stored flags, with
     * bit 1 set, through TransitionComposables.updateChangedFlags.
     */
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                Compose.animatedContent(
                    subject as Transition<*>,
                    target as Modifier,
                    selector as Function1<Any?, Any?>,
                    extra as Alignment,
                    option as Function1<Any?, Any?>,
                    content as Function4<Any?, Any?, Any?, Any?, Any?>,
                    composer,
                    TransitionComposables.updateChangedFlags(flags or 1),
                    defaults,
                )
                return
            }
            1 -> {
                TransitionComposables.animatedVisibility(
                    subject as Transition<*>,
                    selector as Function1<Any?, Any?>,
                    target as Modifier,
                    option as TransitionState,
                    extra as TransitionExit,
                    content as Function3<Any?, Any?, Any?, Any?>,
                    composer,
                    TransitionComposables.updateChangedFlags(flags or 1),
                    defaults,
                )
                return
            }
            2 -> {
                // Skips only when changed masked with 0xb equals 2 and the composer reports
                // skipping: changed = 2 gives 2 and may skip, while changed = 3 gives 3 and always
                // runs the body.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val quizScope = subject as QuizScope
                val scopeDensity = target as SubcomposeMeasureScope
                val quizMeasure = QuizMeasure(quizScope, scopeDensity)
                // An empty top list means the top comes from QuizMeasure; otherwise the top offset
                // stored in flags, say 48, is converted to dp through the measure scope.
                val top: Float = if ((selector as List<*>).isEmpty()) {
                    quizMeasure.topValue()
                } else {
                    scopeDensity.toDp(flags)
                }
                // The stored bottom offset is used only when the bottom list is non-empty and the
                // offset is non-null; if either fails, QuizMeasure's bottom value is used.
                val bottom: Float = if (!(option as List<*>).isEmpty() && extra as Int? != null) {
                    scopeDensity.toDp(extra as Int)
                } else {
                    quizMeasure.bottomValue()
                }
                // Start and end always come from QuizMeasure, resolved against the measure scope's
                // layout direction.
                val start = androidx.compose.foundation.layout.a.calculateStartPadding(quizMeasure, scopeDensity.layoutDirection)
                val end = androidx.compose.foundation.layout.a.calculateEndPadding(quizMeasure, scopeDensity.layoutDirection)
                // The content receives this padding, and its changed argument is defaults shifted
                // right by 3 and masked to 0x70, so defaults 0x180 becomes 0x30.
                val padding = QuizPadding(start, top, end, bottom)
                (content as Function3<Any?, Any?, Any?, Any?>).invoke(padding, composer, defaults shr 3 and 0x70)
                return
            }
            else -> {
                ComparisonCards.itemCard(
                    target as Modifier,
                    subject as ComparisonQuizCategory,
                    selector as ComparisonQuizItem,
                    extra as Alignment,
                    option as HelperValueState,
                    content as Function0<Any?>,
                    composer,
                    TransitionComposables.updateChangedFlags(flags or 1),
                    defaults,
                )
                return
            }
        }
    }

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderContent(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Kind 0: contentKey is stored in option and alignment in extra, and renderContent reads them
     * back from those slots.
     */
    constructor(
        transition: Transition<*>?,
        modifier: Modifier?,
        transformFactory: Function1<Any?, Any?>?,
        alignment: Alignment?,
        contentKey: Function1<Any?, Any?>?,
        content: Function4<Any?, Any?, Any?, Any?, Any?>?,
        flags: Int,
        defaults: Int,
    ) : super(2) {
        kind = 0
        subject = transition
        target = modifier
        selector = transformFactory
        extra = alignment
        option = contentKey
        this.content = content
        this.flags = flags
        this.defaults = defaults
    }

    /**
     * Kind 2: the int parameter named flags is stored in defaults, while topOffset is stored in
     * flags; bottomOffset is kept in extra and may be null.
     */
    constructor(
        quizScope: QuizScope?,
        scopeDensity: SubcomposeMeasureScope?,
        topItems: ArrayList<*>?,
        topOffset: Int,
        bottomItems: ArrayList<*>?,
        bottomOffset: Int?,
        content: Function3<Any?, Any?, Any?, Any?>?,
        flags: Int,
    ) : super(2) {
        kind = 2
        subject = quizScope
        target = scopeDensity
        selector = topItems
        this.flags = topOffset
        option = bottomItems
        extra = bottomOffset
        this.content = content
        defaults = flags
    }

    /**
     * Kind 3: the onClick callback is kept in content and cast back to Function0 when rendered.
     */
    constructor(
        modifier: Modifier?,
        category: ComparisonQuizCategory?,
        item: ComparisonQuizItem?,
        alignment: Alignment?,
        helperValueState: HelperValueState?,
        onClick: Function0<Any?>?,
        flags: Int,
        defaults: Int,
    ) : super(2) {
        kind = 3
        target = modifier
        subject = category
        selector = item
        extra = alignment
        option = helperValueState
        content = onClick
        this.flags = flags
        this.defaults = defaults
    }
}
