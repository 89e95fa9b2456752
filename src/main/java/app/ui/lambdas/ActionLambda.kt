package app.ui.lambdas

import android.view.View
import androidx.compose.ui.platform.b3_2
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

/**
 * Each kind runs an unrelated body and casts receiver, arg1 and arg2 to that kind's own types, so
 * wrong argument types only fail as ClassCastException when invoke runs.
 */
class ActionLambda(
    private val receiver: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val kind: Int,
) : () -> Any? {

    /**
     * Swaps the first two arguments so scroller becomes receiver and state becomes arg1, and fixes
     * kind to 1 to match the casts in that branch.
     */
    constructor(state: o0.DerivedState, scroller: x.f0_2, layout: x.d_2) : this(scroller, state, layout, 1)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val valueFn = (arg1 as o0.State).getValue() as (n2.b_2) -> d1.c_2
            val source = valueFn.invoke(receiver as n2.b_2).a
            val state = arg2 as o0.MutableState
            val current = state.getValue() as d1.c_2
            // d1.c_2.i is used only when both values pass k9.k_2.e2; otherwise the result falls
            // back to d1.c_2.e.
            val offset = if (k9.k_2.e2(current.a) && k9.k_2.e2(source)) {
                d1.c_2.i(current.a, source)
            } else {
                d1.c_2.e
            }
            d1.c_2(offset)
        }
        1 -> {
            val property = (arg1 as o0.State).getValue() as x.j_2
            val scroller = receiver as x.f0_2
            val paired = scroller.a
            paired.a
            val visibleRange = paired.f.getValue() as IntRange
            val range = z.b1_2(visibleRange, property)
            x.p_2(scroller, property, arg2 as x.d_2, range)
        }
        2 -> {
            val request = arg1 as r1.v_2
            val block = arg2 as () -> d1.d_2?
            val computed = receiver as a0.m_2
            val targetRect = a0.m_2.u0(computed, request, block)
            // A null from a0.m_2.u0 is passed straight through to the caller.
            if (targetRect != null) {
                val parentRect = computed.w as u.g_2
                // Throws IllegalStateException while parentRect.l still matches 0L, before the
                // parents are placed.
                check(!n2.i_2.a(parentRect.l, 0L)) { "Expected BringIntoViewRequester to not be used before parents are placed." }
                val coordinate = parentRect.t(parentRect.l, targetRect)
                // Shifts the rectangle by the negated coordinate, so a coordinate of (10, 20)
                // moves it by (-10, -20).
                targetRect.f(k9.k_2.d0(-d1.c_2.e(coordinate), -d1.c_2.f(coordinate)))
            } else {
                null
            }
        }
        3 -> {
            val view: View = receiver as androidx.compose.ui.platform.a
            // The listener is removed before the node leaves the view's collection, so it cannot
            // fire while the node is half removed.
            view.removeOnAttachStateChangeListener(arg1 as k.f_2)
            val node = arg2 as b3_2
            r5.y_2.O(view).a.remove(node)
            Unit
        }
        4 -> {
            val children = receiver as List<r1.k0>
            val metadata = arg1 as p2.b0_2
            val context = arg2 as p2.s_2
            for (child in children) {
                val holder = child.y() as? p2.o_2
                if (holder != null) {
                    val scope = p2.h_2(holder.a.a)
                    holder.b.invoke(scope)
                    // Every function collected in the scope runs with the same metadata, in list
                    // order.
                    for (function in scope.b) {
                        function.invoke(metadata)
                    }
                    context.g.add(holder)
                }
            }
            Unit
        }
        5 -> {
            val holder = receiver as va.k_2
            val task = arg1 as DailyChallengeTask
            val state = arg2 as DailyChallengeScreenUiState
            val event = task.event
            val categories: List<ComparisonQuizCategory> = state.comparisonQuizCategories
            val sink = (holder as ga.d_2).a
            // Events matching no branch do nothing.
            when {
                event is IgnoredEvent ||
                    event is OtherEvent ||
                    event is QuizFinishedEvent ||
                    event is ScoreUpdatedEvent -> holder.a(EventOutcome.Default)
                event is MultiChoicePlayQuizWithCategory -> holder.a(
                    CategoryLookup.forCategory(event.categoryId)
                )
                event is WordlePlayWordEvent -> {
                    // A fresh random category is chosen on each invoke.
                    val categoryType = WordleCategoryType.values().random(Random.Default)
                    b9.w0_2.z0(sink, WordleRequest.create(null, categoryType, null, null, 27))
                }
                event is PlayWordWithCategory -> b9.w0_2.z0(
                    sink,
                    WordleRequest.create(null, event.wordleCategory, null, null, 27),
                )
                // random throws NoSuchElementException when categories is empty.
                event is PlayAndGetScore -> k9.k_2.k2(
                    holder,
                    categories.random(Random.Default),
                )
                event is PlayQuizWithCategory -> {
                    val category = categories.firstOrNull { it.id == event.categoryId }
                    // An unknown category id does nothing.
                    if (category != null) k9.k_2.k2(holder, category)
                }
                // random throws NoSuchElementException here too when categories is empty.
                event is PlayWithComparisonMode -> b9.w0_2.z0(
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
            // The clipboard is written only when a seed exists, but the flag is reset either way.
            if (seed != null) {
                val clipboard = arg1 as androidx.compose.ui.platform.f1_2
                (clipboard as androidx.compose.ui.platform.l_2).a(a2.f_2(seed.toString(), null, 6))
            }
            (arg2 as o0.MutableState).setValue(false)
            Unit
        }
        7 -> {
            // Non-numeric text is passed on as null, so "12" gives 12 and "1a" gives null.
            val digits = (arg1 as String).toIntOrNull()
            (receiver as (Int?, x0.v_2) -> Unit).invoke(
                digits,
                arg2 as x0.v_2,
            )
            Unit
        }
        8 -> {
            // The value goes to arg1.a together with arg2 and is also returned.
            val value = (receiver as () -> Any?).invoke()
            (arg1 as jf.c_2).a(arg2, value)
            value
        }
        9 -> {
            val trust = receiver as oh.g_2
            val registry = trust.b
            // falls back to the unchecked chain when there is no cleaner or it gives nothing
            val certificates = registry?.H(arg2 as String, arg1 as List<Certificate>)
                ?: arg1 as List<Certificate>
            // Any certificate that is not an X509Certificate throws ClassCastException.
            certificates.map { certificate -> certificate as X509Certificate }
        }
        else -> {
            val trust = receiver as oh.g_2
            // Unlike kind 9, a null trust.b throws NullPointerException here.
            val registry = trust.b!!
            val platform = (arg1 as oh.p_2).a()
            registry.H((arg2 as oh.a).i.d, platform)
        }
    }
}
