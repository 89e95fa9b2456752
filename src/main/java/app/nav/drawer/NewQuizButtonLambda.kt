package app.nav.drawer

import androidx.compose.material3.TextKt
import androidx.compose.material3.MaterialThemeTypography
import app.theme.Spacing
import kotlin.jvm.internal.Lambda
import o0.b0_2
import o0.b2_2
import o0.v2_2
import r1.MeasurePolicy
import androidx.compose.foundation.layout.RowScope

class NewQuizButtonLambda(
    val type: Int
) : Lambda<Unit>(3), Function3<Any, o0.n_2, Int, Unit> {

    /**
     * QUIZ_ITEM (type 2) draws the app-name column. QUIZ_ITEM2 and QUIZ_ITEM1 (types 1 and 0) both
     * draw the "NewQuiz" text.
     */
    companion object {
        @JvmField
        val QUIZ_ITEM: NewQuizButtonLambda = NewQuizButtonLambda(2)
        @JvmField
        val QUIZ_ITEM2: NewQuizButtonLambda = NewQuizButtonLambda(1)
        @JvmField
        val QUIZ_ITEM1: NewQuizButtonLambda = NewQuizButtonLambda(0)
    }

    /**
     * Types 0 and 1 take the same path, so p1 must be a RowScope for them. Any other type requires an
     * x.LazyItemScope; a different argument type throws ClassCastException.
     */
    override fun invoke(p1: Any, p2: o0.n_2, p3: Int) {
        when (type) {
            0 -> render(p1 as RowScope, p2, p3)
            1 -> render(p1 as RowScope, p2, p3)
            else -> {
                p1 as x.LazyItemScope
                // Column showing the app name, padded by the theme's large spacing
                if ((p3 and 0x51) == 16 && (p2 as b0_2).C()) {
                    (p2 as b0_2).U()
                } else {
                    // Only the large spacing value varies, so the padding follows the theme held
                    // by p2.
                    val modifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.a.o(
                        z0.ModifierCompanion.c, 0.0f,
                        Spacing.current(p2).large, 1
                    )
                    val composerImpl = p2 as b0_2
                    composerImpl.a0(-483455358)
                    val measurePolicy: MeasurePolicy = w.b0_2.a(w.m_2.c, z0.Alignments.k, p2)
                    composerImpl.a0(-1323940314)
                    val compositeKeyHash = k9.ComposeStatics.currentCompositeKeyHash(p2)
                    val localMap: b2_2 = composerImpl.o()
                    val factory: t1.l_2 = t1.m_2.b
                    val skippableContent: v0.ComposableLambdaImpl = androidx.compose.ui.layout.a.n(modifier)
                    // Same guard as the row in QuizScreenLambda: NullPointerException unless
                    // composerImpl.a is an o0.e_2.
                    if (composerImpl.a !is o0.e_2) {
                        k9.ComposeStatics.invalidApplier()
                        throw NullPointerException()
                    }
                    composerImpl.d0()
                    if (composerImpl.M) {
                        composerImpl.n(factory)
                    } else {
                        composerImpl.n0()
                    }
                    gi.ComposeAppStatics.setNodeProperty(p2, measurePolicy, t1.m_2.f)
                    gi.ComposeAppStatics.setNodeProperty(p2, localMap, t1.m_2.e)
                    val setCompositeKeyHash: t1.k_2 = t1.m_2.i
                    // The hash is written only for a new node (M) or when F() differs from
                    // compositeKeyHash.
                    if (composerImpl.M || composerImpl.F() != compositeKeyHash) {
                        sd.ComposeUtilsOutline.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    skippableContent.invoke(v2_2(p2), p2, 0)
                    composerImpl.a0(2058660585)
                    // The text comes from the app_name string resource, styled with MaterialThemeTypography.g(p2).f.
                    TextKt.b(
                        gi.ComposeAppStatics.stringResource(com.firebase.ui.auth.R.string.app_name, p2), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, MaterialThemeTypography.g(p2).f, p2, 0, 0, 65534
                    )
                    // Ends the sequence opened by the three a0 calls above.
                    sd.ComposeUtilsOutline.z(composerImpl, false, true, false, false)
                }
            }
        }
    }

    /**
     * Draws a fixed, untranslated "NewQuiz" label. rowScope is not read.
     */
    fun render(rowScope: RowScope, composer: o0.n_2, changed: Int) {
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as b0_2
            if (composerImpl.C()) {
                composerImpl.U()
                return
            }
        }
        TextKt.b(
            "NewQuiz", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}
