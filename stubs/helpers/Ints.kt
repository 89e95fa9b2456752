// Stand-in for an R8 grab-bag of Compose statics (helpers.Ints): mutableIntStateOf, Updater.set and stringResource with format arguments; with the app's
// own quiz scaffold (the steps header, the question and its answers in one lazy column).
package helpers

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import quiz.ui.content.LazyColumnContent
import quiz.ui.content.QuizScaffoldContent

object Ints {
    /** mutableIntStateOf. */
    @JvmStatic
    fun intState(value: Int): values.IntState = values.IntStateImpl(value)

    /** Updater.set. */
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: t1.NodeSetter) = gi.ComposeAppStatics.setNodeProperty(composer, value, setter)

    /** stringResource(id, formatArgs). */
    @JvmStatic
    fun formattedString(id: Int, formatArgs: Array<Any?>, composer: Composer): String = gi.ComposeAppStatics.stringResource(id, formatArgs, composer)

    /**
     * The quiz body: [topContent] (the steps header) padded by [spacing], then [title], [subtitle], [floatingAction]
     * and [bottomContent] (the answers), one lazy-column item each; the top and bottom contents get the item's box scope.
     */
    @JvmStatic
    fun quizScaffold(
        modifier: Modifier?, spacing: Float, topContent: Function3<Any?, Composer, Int, Unit>,
        title: Function2<Composer, Int, Unit>, subtitle: Function2<Composer, Int, Unit>,
        bottomContent: Function3<Any?, Composer, Int, Unit>, floatingAction: Function2<Composer, Int, Unit>,
        composer: Composer, changed: Int, default: Int
    ) {
        composer.startRestartGroup(-2133454519)
        LazyColumn(modifier = modifier ?: Modifier) {
            LazyColumnContent(
                floatingAction, spacing, topContent, changed, title, subtitle, bottomContent
            ).invoke(this)
        }
        composer.endRestartGroup()?.updateScope { c, _ ->
            QuizScaffoldContent(modifier ?: Modifier, spacing, topContent, title, subtitle, bottomContent, floatingAction, changed, default)(c, 0)
        }
    }
}
