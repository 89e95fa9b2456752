/*
 * Bundles unrelated zero-argument callbacks into one class. The kind value picks the body, and
 * receiver, arg1 and arg2 are cast to whatever that body needs, so a kind paired with the wrong
 * arguments throws ClassCastException on invoke. The bodies cover offset sums read from state, a
 * lazy list item provider, bringing a rectangle into view, removing view listeners, applying
 * constraint tasks, navigating for a daily-challenge event, copying a maze seed, parsing a number,
 * forwarding a value and cleaning certificate chains. Nothing is cached between calls, so each
 * invoke works from the current contents of its arguments.
 */
package app.ui.lambdas

import android.view.View
import androidx.compose.ui.platform.PoolingContainerListener
import com.priritro.newquiz.daily_challenge.DailyChallengeScreenUiState
import com.priritro.newquiz.maze_quiz.MazeScreenUiState
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import com.priritro.newquiz.model.daily_challenge.DailyChallengeTask
import com.priritro.newquiz.model.global_event.GameEvent.ComparisonQuiz.PlayAndGetScore
import com.priritro.newquiz.model.global_event.GameEvent.ComparisonQuiz.PlayQuizWithCategory
import com.priritro.newquiz.model.global_event.GameEvent.ComparisonQuiz.PlayWithComparisonMode
import com.priritro.newquiz.model.global_event.GameEvent.MultiChoice.PlayQuizWithCategory as MultiChoicePlayQuizWithCategory
import com.priritro.newquiz.model.global_event.GameEvent.Wordle.PlayWordWithCategory
import com.priritro.newquiz.model.global_event.IgnoredEvent
import com.priritro.newquiz.model.global_event.OtherEvent
import com.priritro.newquiz.model.global_event.QuizFinishedEvent
import com.priritro.newquiz.model.global_event.WordlePlayWordEvent
import com.priritro.newquiz.model.global_event.ScoreUpdatedEvent
import app.newquiz.navigation.ComparisonQuizScreen
import multichoice.CategoryLookup
import multichoice.EventOutcome
import wordle.WordleRequest
import wordlecategory.WordleCategoryType
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.random.Random

class ActionLambda(
    private val receiver: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val kind: Int,
) : () -> Any? {

    /**
     * Reorders its arguments so scroller becomes receiver, state becomes arg1 and layout becomes
     * arg2, which is the order kind 1 casts them in.
     */
    constructor(state: o0.DerivedState, scroller: x.LazyListState, layout: x.LazyItemScope) : this(scroller, state, layout, 1)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // arg1 must be a State holding a (Density) -> Offset, and receiver the Density it is
            // applied to; ComposedModifier passes its updated scrollerState and LocalDensity.
            val valueFn = (arg1 as o0.State).getValue() as (n2.Density) -> d1.Offset
            val source = valueFn.invoke(receiver as n2.Density).a
            // ComposedModifier seeds this base offset with Offset(Offset.Unspecified).
            val state = arg2 as o0.MutableState
            val current = state.getValue() as d1.Offset
            // d1.Offset.plus is used only when both values pass k9.ComposeStatics.isSpecified; otherwise the result falls
            // back to d1.Offset.Unspecified.
            val offset = if (k9.ComposeStatics.isSpecified(current.a) && k9.ComposeStatics.isSpecified(source)) {
                d1.Offset.plus(current.a, source)
            } else {
                d1.Offset.Unspecified
            }
            d1.Offset(offset)
        }
        1 -> {
            val property = (arg1 as o0.State).getValue() as x.LazyListIntervalContent
            val scroller = receiver as x.LazyListState
            val paired = scroller.scrollPosition
            paired.index
            // The key-index map is built from the current nearest range and the content, then
            // given to the item provider together with the scroller and the scope.
            val visibleRange = paired.nearestRangeState.getValue() as IntRange
            val range = z.LazyLayoutKeyIndexMap(visibleRange, property)
            x.LazyListItemProviderImpl(scroller, property, arg2 as x.LazyItemScope, range)
        }
        2 -> {
            val request = arg1 as r1.LayoutCoordinates
            val block = arg2 as () -> d1.Rect?
            val computed = receiver as a0.BringIntoViewResponderNode
            val targetRect = a0.BringIntoViewResponderNode.u0(computed, request, block)
            // A null from a0.BringIntoViewResponderNode.u0 is passed straight through to the caller.
            if (targetRect != null) {
                val parentRect = computed.w as u.ContentInViewNode
                // Throws IllegalStateException while parentRect.viewportSize still matches 0L, before the
                // parents are placed.
                check(!n2.IntSize.a(parentRect.viewportSize, 0L)) { "Expected BringIntoViewRequester to not be used before parents are placed." }
                // The rect is moved by the negated relocation offset: a relocationOffset of (10,
                // -4) translates it by (-10, 4).
                val coordinate = parentRect.relocationOffset(parentRect.viewportSize, targetRect)
                targetRect.translate(k9.ComposeStatics.Offset(-d1.Offset.x(coordinate), -d1.Offset.y(coordinate)))
            } else {
                null
            }
        }
        3 -> {
            // The attach-state listener in arg1 is removed from the view itself, and the
            // PoolingContainerListener in arg2 from r5.y_2.O(view).a.
            val view: View = receiver as androidx.compose.ui.platform.a
            view.removeOnAttachStateChangeListener(arg1 as k.ViewDetachListener)
            val node = arg2 as PoolingContainerListener
            r5.y_2.O(view).a.remove(node)
            Unit
        }
        4 -> {
            val children = receiver as List<r1.Measurable>
            val metadata = arg1 as p2.State
            val context = arg2 as p2.ConstraintSetForInlineDsl
            // Children without ConstraintLayoutParentData are skipped. For the rest, scope.tasks
            // is read only after holder.constrain has run on a fresh scope, and the tasks are
            // applied to metadata before the holder joins context.previousDatas.
            for (child in children) {
                val holder = child.y() as? p2.ConstraintLayoutParentData
                if (holder != null) {
                    val scope = p2.ConstrainScope(holder.ref.id)
                    holder.constrain.invoke(scope)
                    for (function in scope.tasks) {
                        function.invoke(metadata)
                    }
                    context.previousDatas.add(holder)
                }
            }
            Unit
        }
        5 -> {
            val holder = receiver as va.DestinationsNavigator
            val task = arg1 as DailyChallengeTask
            val state = arg2 as DailyChallengeScreenUiState
            val event = task.event
            val categories: List<ComparisonQuizCategory> = state.comparisonQuizCategories
            // holder must also be a DestinationsNavController; its a member is the sink that
            // b9.NavigationExtensions.navigate receives.
            val sink = (holder as ga.DestinationsNavController).a
            // The first matching branch wins, and an event that matches none does nothing; four
            // event types only send EventOutcome.Default.
            when {
                event is IgnoredEvent ||
                    event is OtherEvent ||
                    event is QuizFinishedEvent ||
                    event is ScoreUpdatedEvent -> holder.a(EventOutcome.Default)
                event is MultiChoicePlayQuizWithCategory -> holder.a(
                    CategoryLookup.forCategory(event.categoryId)
                )
                event is WordlePlayWordEvent -> {
                    // A plain Wordle event picks a random WordleCategoryType, while
                    // PlayWordWithCategory below uses the category it carries.
                    val categoryType = WordleCategoryType.values().random(Random.Default)
                    b9.NavigationExtensions.navigate(sink, WordleRequest.create(null, categoryType, null, null, 27))
                }
                event is PlayWordWithCategory -> b9.NavigationExtensions.navigate(
                    sink,
                    WordleRequest.create(null, event.wordleCategory, null, null, 27),
                )
                // Here and for PlayWithComparisonMode a random category is taken from the screen
                // state, and random throws NoSuchElementException when that list is empty.
                event is PlayAndGetScore -> k9.ComposeStatics.navigateToComparisonQuiz(
                    holder,
                    categories.random(Random.Default),
                )
                event is PlayQuizWithCategory -> {
                    // An unknown id leaves navigation untouched.
                    val category = categories.firstOrNull { it.id == event.categoryId }
                    if (category != null) k9.ComposeStatics.navigateToComparisonQuiz(holder, category)
                }
                event is PlayWithComparisonMode -> b9.NavigationExtensions.navigate(
                    sink,
                    ComparisonQuizScreen.buildRoute(
                        categories.random(Random.Default).toEntity(),
                        event.mode,
                    ),
                )
            }
            Unit
        }
        6 -> {
            val seed = (receiver as MazeScreenUiState).mazeSeed
            // The seed is copied as its string only when it is non-null, yet arg2 is set to false
            // either way.
            if (seed != null) {
                val clipboard = arg1 as androidx.compose.ui.platform.ClipboardManager
                (clipboard as androidx.compose.ui.platform.AndroidClipboardManager).a(a2.AnnotatedString(seed.toString(), null, 6))
            }
            (arg2 as o0.MutableState).setValue(false)
            Unit
        }
        7 -> {
            // Invalid or out-of-range text such as "12a" or "99999999999" yields null instead of
            // throwing, while "42" yields 42.
            val digits = (arg1 as String).toIntOrNull()
            (receiver as (Int?, x0.v_2) -> Unit).invoke(
                digits,
                arg2 as x0.v_2,
            )
            Unit
        }
        8 -> {
            // The receiver runs once; its value goes with arg2 to arg1's a and is also returned.
            val value = (receiver as () -> Any?).invoke()
            (arg1 as jf.c_2).a(arg2, value)
            value
        }
        9 -> {
            val trust = receiver as oh.CertificatePinner
            val registry = trust.certificateChainCleaner
            // falls back to the unchecked chain when there is no cleaner or it gives nothing
            val certificates = registry?.clean(arg2 as String, arg1 as List<Certificate>)
                ?: arg1 as List<Certificate>
            // arg2 is the host and arg1 the chain; each result entry is cast to X509Certificate,
            // so any other certificate type throws ClassCastException.
            certificates.map { certificate -> certificate as X509Certificate }
        }
        else -> {
            // Any kind outside 0 to 9, negative ones included, lands here; the chain comes from
            // the handshake's peer certificates and the host from the address URL.
            val trust = receiver as oh.CertificatePinner
            // Unlike kind 9, a null trust.certificateChainCleaner throws NullPointerException here.
            val registry = trust.certificateChainCleaner!!
            val platform = (arg1 as oh.Handshake).peerCertificates()
            registry.clean((arg2 as oh.Address).url.host, platform)
        }
    }
}
