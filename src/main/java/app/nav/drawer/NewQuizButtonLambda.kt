/*
 * Supplies three shared composable bodies, selected by type. Types 0 and 1 draw the fixed text
 * "NewQuiz" in a row scope. Type 2 lays out a horizontally centred column holding the app name
 * inside a lazy list item. invoke casts its scope argument by type, then either delegates to
 * render or emits the column inline: it opens groups, creates or reuses a layout node, sets its
 * measure policy, locals and key hash, and closes the groups. The companion holds one ready
 * instance per type, so callers need not allocate.
 */
package app.nav.drawer

import androidx.compose.material3.TextKt
import androidx.compose.material3.MaterialThemeTypography
import app.theme.Spacing
import kotlin.jvm.internal.Lambda
import o0.ComposerImpl
import o0.CompositionLocalMap
import o0.SkippableUpdater
import r1.MeasurePolicy
import androidx.compose.foundation.layout.RowScope

class NewQuizButtonLambda(
    val type: Int
) : Lambda<Unit>(3), Function3<Any, o0.Composer, Int, Unit> {

    companion object {
        /**
         * Type 2: the app-name column. The argument passed to invoke must be an x.LazyItemScope.
         */
        @JvmField
        val QUIZ_ITEM: NewQuizButtonLambda = NewQuizButtonLambda(2)
        /**
         * Type 1 has the same output as type 0; both need a RowScope argument.
         */
        @JvmField
        val QUIZ_ITEM2: NewQuizButtonLambda = NewQuizButtonLambda(1)
        @JvmField
        val QUIZ_ITEM1: NewQuizButtonLambda = NewQuizButtonLambda(0)
    }

    /**
     * Types 0 and 1 take the same path, so p1 must be a RowScope for them. Any other type requires an
     * x.LazyItemScope; a different argument type throws ClassCastException.
     */
    override fun invoke(p1: Any, p2: o0.Composer, p3: Int) {
        when (type) {
            0 -> render(p1 as RowScope, p2, p3)
            1 -> render(p1 as RowScope, p2, p3)
            else -> {
                p1 as x.LazyItemScope
                // Column showing the app name, padded by the theme's large spacing
                if ((p3 and 0x51) == 16 && (p2 as ComposerImpl).isSkipping()) {
                    (p2 as ComposerImpl).skipToGroupEnd()
                } else {
                    // Reached unless p3 & 0x51 equals 16 while the composer is skipping. For
                    // example, p3 = 16 may skip, while p3 = 17 gives 17 and always renders.
                    val modifier: androidx.compose.ui.Modifier = androidx.compose.foundation.layout.a.padding(
                        z0.ModifierCompanion.empty, 0.0f,
                        Spacing.current(p2).large, 1
                    )
                    val composerImpl = p2 as ComposerImpl
                    composerImpl.startReplaceableGroup(-483455358)
                    // Children are stacked from the top and centred horizontally.
                    val measurePolicy: MeasurePolicy = w.ColumnKt.columnMeasurePolicy(w.Arrangements.Top, z0.Alignments.CenterHorizontally, p2)
                    composerImpl.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = k9.ComposeStatics.currentCompositeKeyHash(p2)
                    val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
                    val factory: t1.NodeFactory = t1.ComposeUiNode.constructor
                    val skippableContent: v0.ComposableLambdaImpl = androidx.compose.ui.layout.LayoutStatics.materializerOf(modifier)
                    // Same guard as the row in QuizScreenLambda: NullPointerException unless
                    // composerImpl.a is an o0.Applier.
                    if (composerImpl.a !is o0.Applier) {
                        k9.ComposeStatics.invalidApplier()
                        throw NullPointerException()
                    }
                    // After startReusableNode, composerImpl.M decides between building a new node
                    // from factory and reusing the current one.
                    composerImpl.startReusableNode()
                    if (composerImpl.M) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    gi.ComposeAppStatics.setNodeProperty(p2, measurePolicy, t1.ComposeUiNode.setMeasurePolicy)
                    gi.ComposeAppStatics.setNodeProperty(p2, localMap, t1.ComposeUiNode.setLocalMap)
                    val setCompositeKeyHash: t1.NodeSetter = t1.ComposeUiNode.setCompositeKeyHash
                    // The hash setter runs when M is set or when the remembered value differs. For
                    // example, a remembered 7 against a current hash of 9 leads to
                    // sd.ComposeUtilsOutline.v.
                    if (composerImpl.M || composerImpl.rememberedValue() != compositeKeyHash) {
                        sd.ComposeUtilsOutline.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The materialized modifier content runs before the replaceable group for the
                    // column's children opens.
                    skippableContent.invoke(SkippableUpdater(p2), p2, 0)
                    composerImpl.startReplaceableGroup(2058660585)
                    // The text comes from the app_name string resource, styled with MaterialThemeTypography.typography(p2).f.
                    TextKt.Text(
                        gi.ComposeAppStatics.stringResource(com.firebase.ui.auth.R.string.app_name, p2), null, 0L, 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, MaterialThemeTypography.typography(p2).f, p2, 0, 0, 65534
                    )
                    // Ends the sequence opened by the three a0 calls above.
                    sd.ComposeUtilsOutline.z(composerImpl, false, true, false, false)
                }
            }
        }
    }

    /**
     * Shared body for types 0 and 1. It returns early when changed & 0x51 is 16 and the composer
     * is skipping. Otherwise it emits the literal text with 6 as its flags; for example, changed 0
     * draws.
     */
    fun render(rowScope: RowScope, composer: o0.Composer, changed: Int) {
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        TextKt.Text(
            "NewQuiz", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 6, 0, 131070
        )
    }
}
