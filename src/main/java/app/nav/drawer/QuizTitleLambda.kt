/*
 * Emits a material TopAppBar whose title slot is a TitleTextLambda over the stored title, with
 * scrollBehavior passed to the bar. render picks the composable key and title variant from type;
 * every nonzero type takes the second branch.
 */
package app.nav.drawer

import androidx.compose.material3.AppBarKt
import androidx.compose.material3.TopAppBarScrollBehavior
import app.title.TitleTextLambda
import kotlin.jvm.internal.Lambda
import o0.ComposerImpl

class QuizTitleLambda(
    val scrollBehavior: TopAppBarScrollBehavior,
    val title: String,
    val type: Int
) : Lambda<Unit>(2), Function2<o0.Composer, Int, Unit> {
    override fun invoke(p1: o0.Composer, p2: Int) { render(p1, p2) }
    /**
     * Both types draw the same title bar from the same scrollBehavior. They differ only in the d1 key and
     * in the TitleTextLambda type, 4 or 5. QuizScreenLambda's row path uses type 1.
     */
    fun render(composer: o0.Composer, changed: Int) { when (type) {
            // Type 0 returns early when changed & 0xb is 2 while the composer is skipping. For
            // example, changed 2 or 6 may skip, while 3 or 7 always draw.
            0 -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The title is wrapped under key -565312855 as TitleTextLambda type 4. The five
                // slots after it are null, and scrollBehavior follows them.
                AppBarKt.TopAppBar(
                    k9.ComposeStatics.composableLambda(
                        composer,
                        -565312855,
                        TitleTextLambda(title, 4)
                    ), null, null, null, null, null,
                    scrollBehavior, composer, 6, 62
                )
            }
            else -> {
                if ((changed and 0xb) == 0x2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same call as type 0 except for key 1423802751 and TitleTextLambda type 5, so
                // both variants share one scrollBehavior.
                AppBarKt.TopAppBar(
                    k9.ComposeStatics.composableLambda(
                        composer,
                        1423802751,
                        TitleTextLambda(title, 5)
                    ), null, null, null, null, null,
                    scrollBehavior, composer, 6, 62
                )
            }
        }
    }
}
