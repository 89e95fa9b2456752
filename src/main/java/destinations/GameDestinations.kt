/*
 * Declares the game destinations. Daily challenge, Wordle list and maze reuse DirectionDestination
 * with fixed routes. WordleScreenDestination implements gg.DestinationSpec itself because it takes
 * four optional query arguments. Its a() builds the route pattern with one placeholder per
 * argument, arguments declares each one's type and default, and d() reads the same four keys back
 * from a bundle into a WordleRequest. The key names must match across all three members, or an
 * argument is silently lost.
 */
package destinations

import analytics.AnalyticsHelper
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.messages.NavArgUtils
import app.nav.args.EnumNavType
import app.nav.args.StringNavType
import com.priritro.newquiz.daily_challenge.DailyChallengeScreen
import com.priritro.newquiz.daily_challenge.DailyChallengeScreenViewModel
import com.priritro.newquiz.maze_quiz.MazeScreen
import com.priritro.newquiz.maze_quiz.MazeScreenViewModel
import com.priritro.newquiz.wordle.WordleScreen
import com.priritro.newquiz.wordle.WordleScreenViewModel
import com.priritro.newquiz.wordle.list.WordleListScreen
import com.priritro.newquiz.wordle.list.WordleListScreenViewModel
import wordle.WordleRequest
import wordlecategory.WordleCategoryType

/** Today's daily challenge tasks. */
object DailyChallengeScreenDestination : DirectionDestination("daily_challenge_screen") {
    @Composable
    override fun fg.DestinationScope<Unit>.f() {
        val scope = this as fg.DestinationScopeImpl<*>
        DailyChallengeScreen(scope.d().e(DailyChallengeScreenViewModel::class) as DailyChallengeScreenViewModel, scope.f())
    }
}

/** The Wordle categories. */
object WordleListScreenDestination : DirectionDestination("wordle_list_screen") {
    @Composable
    override fun fg.DestinationScope<Unit>.f() {
        val scope = this as fg.DestinationScopeImpl<*>
        WordleListScreen(
            scope.d().e(WordleListScreenViewModel::class) as WordleListScreenViewModel,
            scope.d().e(AnalyticsHelper::class) as AnalyticsHelper,
            scope.f()
        )
    }
}

/** A Wordle: its category, and optionally the word to guess, a hint and the day it belongs to. */
object WordleScreenDestination : gg.DestinationSpec<WordleRequest> {
    /**
     * The pattern is WordleRequest.ROUTE followed by
     * ?wordleQuizType={wordleQuizType}&word={word}&textHelper={textHelper}&date={date}. e()
     * returns ROUTE alone, without the query part.
     */
    override fun a(): String =
        "${WordleRequest.ROUTE}?wordleQuizType={wordleQuizType}&word={word}&textHelper={textHelper}&date={date}"

    override fun b(): List<Any?> = emptyList()
    override fun c() {}
    override fun e(): String = WordleRequest.ROUTE

    override val arguments: List<q4.NamedNavArgument>
        get() = listOf(
            NavArgUtils.navArgument("wordleQuizType") {
                it.type(EnumNavType(WordleCategoryType::class.java))
                it.defaultValue(WordleCategoryType.TEXT)
            },
            NavArgUtils.navArgument("word") { it.type(StringNavType.stringType); it.defaultValue(null) },
            NavArgUtils.navArgument("textHelper") { it.type(StringNavType.stringType); it.defaultValue(null) },
            NavArgUtils.navArgument("date") { it.type(StringNavType.stringType); it.defaultValue(null) },
        )

    /**
     * With a null bundle every safe call yields null, so create gets four nulls and 0. A stored
     * wordleQuizType that isn't a WordleCategoryType makes the cast throw.
     */
    override fun d(bundle: Bundle?): WordleRequest = WordleRequest.create(
        bundle?.getString("word"),
        bundle?.getSerializable("wordleQuizType") as WordleCategoryType?,
        bundle?.getString("textHelper"),
        bundle?.getString("date"),
        0
    )

    @Composable
    override fun fg.DestinationScope<WordleRequest>.f() {
        // The WordleRequest built by d() is not passed here; the screen receives only its view
        // model.
        WordleScreen((this as fg.DestinationScopeImpl<*>).d().e(WordleScreenViewModel::class) as WordleScreenViewModel)
    }
}

/** The maze of games. */
object MazeScreenDestination : DirectionDestination("maze_screen") {
    @Composable
    override fun fg.DestinationScope<Unit>.f() {
        val scope = this as fg.DestinationScopeImpl<*>
        // Unlike its siblings, the maze screen gets scope.navController passed through q_2 with 0,
        // rather than scope.f().
        MazeScreen(scope.d().e(MazeScreenViewModel::class) as MazeScreenViewModel, androidx.navigation.compose.q_2(scope.navController, 0))
    }
}
