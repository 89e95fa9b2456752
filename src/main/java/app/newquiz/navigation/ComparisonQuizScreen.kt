/*
 * Defines the comparison-quiz destination, which takes a category path argument and a
 * comparisonMode query argument. buildRoute encodes both values into a string that fits the route
 * pattern. arguments binds each placeholder to its nav type through NavArgTypeConfigurer, and d()
 * reads both back from a Bundle into a ComparisonQuizListScreenNavArg. The composable body gets a
 * WindowSizeClass from the destination scope and passes it, with scope.f(), to
 * ComparisonQuizListContent.
 */
package app.newquiz.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.messages.NavArgUtils
import app.ui.helpers.UiHelpers
import com.priritro.newquiz.comparison_quiz.ui.ComparisonQuizListScreenNavArg
import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategoryEntity
import navtype.CategoryArgTypeRef
import navtype.ComparisonModeArgType
import q4.NamedNavArgument
import quizmodel.ComparisonMode
import quizscreen.ComparisonQuizListContent

object ComparisonQuizScreen : gg.DestinationSpec<ComparisonQuizListScreenNavArg> {
    /**
     * The category is a path segment and comparisonMode is a query parameter, so buildRoute
     * produces strings such as comparison_quiz_screen/<encoded category>?comparisonMode=GREATER.
     */
    val route: String = "comparison_quiz_screen" + "/{category}?comparisonMode={comparisonMode}"

    override fun a(): String = route

    override fun b(): List<Nothing> = emptyList()

    override fun c() {}

    override fun e(): String = "comparison_quiz_screen"

    @Composable
    override fun fg.DestinationScope<ComparisonQuizListScreenNavArg>.f() {
        val scope = this as fg.DestinationScopeImpl<*>

        // The cast throws if the lookup returns anything other than n0.WindowSizeClass.
        val windowSizeClass = scope.d().e(n0.WindowSizeClass::class) as n0.WindowSizeClass

        ComparisonQuizListContent(windowSizeClass, scope.f())
    }

    /**
     * MODE_ARG gives comparisonMode the default ComparisonMode.GREATER, while CATEGORY_ARG only
     * sets a type.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            NavArgUtils.navArgument("category", NavArgTypeConfigurer.CATEGORY_ARG),
            NavArgUtils.navArgument("comparisonMode", NavArgTypeConfigurer.MODE_ARG),
        )

    @JvmStatic
    fun buildRoute(category: ComparisonQuizCategoryEntity, comparisonMode: ComparisonMode): gg.Direction {
        val categoryType = CategoryArgTypeRef.navType
        // "%02null%03" is the route value used for a null argument.
        val categoryValue = if (category == null) {
            "%02null%03"
        } else {
            // The category is serialized with the category nav type's serializer, and the result
            // then goes through cg.a.a before it is placed in the path.
            cg.a.a((categoryType.serializer as bg.a).u(category))
        }
        // The enum is written by its constant name, so ComparisonMode.GREATER becomes "GREATER".
        val modeValue = comparisonMode?.name ?: "%02null%03"
        return UiHelpers.routeOf("comparison_quiz_screen/" + categoryValue + "?comparisonMode=" + modeValue)
    }

    /**
     * Both values must resolve to non-null objects. A missing or null category or comparisonMode
     * throws RuntimeException.
     */
    override fun d(bundle: Bundle?): ComparisonQuizListScreenNavArg {
        fun validateCategory(bundle: Bundle?): ComparisonQuizCategoryEntity =
            (CategoryArgTypeRef.navType.f(bundle, "category") as ComparisonQuizCategoryEntity?)
                ?: throw RuntimeException("'category' argument is mandatory, but was not present!")
        fun validateComparisonMode(bundle: Bundle?): ComparisonMode =
            (ComparisonModeArgType.navType.f(bundle, "comparisonMode") as ComparisonMode?)
                ?: throw RuntimeException("'comparisonMode' argument is not mandatory and not nullable but was not present!")

        return ComparisonQuizListScreenNavArg(
            validateCategory(bundle),
            validateComparisonMode(bundle),
        )
    }
}
