// Stand-in for compose-destinations' generated comparison quiz destination (p9.ComparisonQuizScreenDestination): its invoke (g)
// gives the direction to the comparison quiz of a category and mode, which ComparisonQuizScreen.buildRoute builds.
package p9

import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategoryEntity

object ComparisonQuizScreenDestination {
    @JvmStatic
    fun g(category: ComparisonQuizCategoryEntity, comparisonMode: quizmodel.ComparisonMode): gg.Direction =
        app.newquiz.navigation.ComparisonQuizScreen.buildRoute(category, comparisonMode)
}
