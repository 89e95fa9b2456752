// Stand-in for compose-destinations' generated comparison quiz destination (minified name p9.c_2): its invoke (g)
// gives the direction to the comparison quiz of a category and mode, which ComparisonQuizScreen.buildRoute builds.
package p9

import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategoryEntity

object c_2 {
    @JvmStatic
    fun g(category: ComparisonQuizCategoryEntity, comparisonMode: quizmodel.ComparisonMode): gg.d_2 =
        app.newquiz.navigation.ComparisonQuizScreen.buildRoute(category, comparisonMode)
}
