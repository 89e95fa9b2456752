/*
 * A four-argument composable lambda used as item content, with a_2 choosing the mode. Mode 0 draws
 * a navigation back stack entry inside its local owners, mode 1 draws a qc.ChoiceOption in a lazy
 * list, and any other mode draws a saved multiple-choice question row. invoke casts its untyped
 * arguments and, for every mode except 0, hands them to a. In a, changed flags are computed, the
 * item is skipped when allowed, and otherwise the item at index is read from list b. Case 6 of r_2
 * builds this with mode 2.
 */
package androidx.navigation.compose

import androidx.compose.ui.platform.InspectionModeKt
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import com.priritro.newquiz.multi_choice_quiz.saved_questions.SavedMultiChoiceQuestionsUiState
import kotlin.jvm.internal.Lambda
import o0.State
import app.content.ComposeSlotLambda

class t_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val a_2: Int
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Mode 1 draws a qc.ChoiceOption item, and any other mode draws a saved question together with its
     * selection state.
     */
    fun a(scope: x.LazyItemScope, index: Int, composer: o0.Composer, changed: Int) {
        when (a_2) {
            1 -> {
                // Worked trace: changed = 128 has no 0xe or 0x70 bits. An unchanged scope adds 2,
                // giving 130. An unchanged index adds 16, giving 146. 146 masked with 0x2db stays
                // 146, so the item is skipped if the composer is skipping. A changed index adds 32
                // instead, and 162 masked gives 130, so the item is drawn.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as o0.ComposerImpl).changed(scope)) 2 else 4)
                } else {
                    changed
                }
                val flags = if ((changed and 0x70) == 0) {
                    dirty or (if ((composer as o0.ComposerImpl).changed(index)) 32 else 16)
                } else {
                    dirty
                }
                if ((flags and 0x2db) == 146) {
                    val composerImpl = composer as o0.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // b is indexed directly, so an index past the end of the list throws.
                val item = (b as List<*>)[index] as qc.ChoiceOption
                // The item equal to c is drawn through gi.ComposeAppStatics.p, and every other item goes through
                // r5.y_2.f with a handler built from d and that item.
                if (item == (c as qc.ChoiceOption?)) {
                    val composerImpl = composer as o0.ComposerImpl
                    // The two branches use different group keys. Switching an item between the
                    // selected and unselected states therefore replaces its group instead of
                    // reusing the other branch's slots.
                    composerImpl.startReplaceableGroup(198798335)
                    gi.ComposeAppStatics.p(null, item, false, vc.NoOpClick.action, composer, 3136, 5)
                    composerImpl.end(false)
                } else {
                    val composerImpl = composer as o0.ComposerImpl
                    composerImpl.startReplaceableGroup(198798499)
                    r5.y_2.f(null, item, vc.ItemClick(0, d as Function1<Any?, Any?>, item), composer, 64, 1)
                    composerImpl.end(false)
                }
            }

            else -> {
                // Same flag computation and skip check as mode 1, applied to the saved question
                // row.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!(composer as o0.ComposerImpl).changed(scope)) 2 else 4)
                } else {
                    changed
                }
                val flags = if ((changed and 0x70) == 0) {
                    dirty or (if ((composer as o0.ComposerImpl).changed(index)) 32 else 16)
                } else {
                    dirty
                }
                if ((flags and 0x2db) == 146) {
                    val composerImpl = composer as o0.ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val question = (b as List<*>)[index] as MultiChoiceQuestion
                // Selection is decided by contains on the ui state's selectedQuestions, so it
                // relies on MultiChoiceQuestion equality.
                val selected = (c as SavedMultiChoiceQuestionsUiState).selectedQuestions.contains(question)
                // The row gets a full-width modifier passed through
                // androidx.compose.foundation.lazy.a.a with the item scope, and a click handler
                // that carries d and the question.
                gi.ComposeAppStatics.B(
                    androidx.compose.foundation.lazy.a.a(
                        scope,
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(z0.ModifierCompanion.empty, 1.0f)
                    ),
                    question,
                    selected,
                    vc.ItemClick(2, d as Function1<Any?, Any?>, question),
                    composer,
                    64,
                    0
                )
            }
        }
    }

    override fun invoke(
        o1: Any?,
        o2: Any?,
        o3: Any?,
        o4: Any?
    ) {
        when (a_2) {
            0 -> {
                // Mode 0 draws nothing unless the entry appears in the list being read.
                val scope = o1 as r.o_2
                val navBackStackEntry = o2 as q4.NavBackStackEntry
                val composer = o3 as o0.Composer
                // During inspection the entries come from the state held by b rather than from the
                // State in d.
                val isInspection = (composer as o0.ComposerImpl).consume(InspectionModeKt.LocalInspectionMode) as Boolean
                val transitionsInProgress = if (isInspection) {
                    (b as ComposeNavigator).navigatorState().e.value as List<*>
                } else {
                    (d as State).value as List<*>
                }

                // lastOrNull picks the last matching entry when the list holds duplicates.
                val stack = transitionsInProgress.lastOrNull {
                    it == navBackStackEntry
                } as q4.NavBackStackEntry?

                if (stack != null) {
                    gi.ComposeAppStatics.LocalOwnersProvider(
                        stack,
                        c as w0.SaveableStateHolder,
                        k9.ComposeStatics.composableLambda(composer, -1425390790, ComposeSlotLambda(12, stack, scope)),
                        composer,
                        456
                    )
                }
            }

            // Modes 1 and the default make the same call, and a decides what to draw from a_2.
            1 -> a(o1 as x.LazyItemScope, (o2 as Number).toInt(), o3 as o0.Composer, (o4 as Number).toInt())

            else -> a(o1 as x.LazyItemScope, (o2 as Number).toInt(), o3 as o0.Composer, (o4 as Number).toInt())
        }
    }
}
