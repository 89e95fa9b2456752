/*
 * Passes the comparison quiz categories from the API to callers as they come, with no mapping.
 */
package comparison

import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import remote.ComparisonQuizApi

class ComparisonQuizRepository(
    private val comparisonQuizApi: ComparisonQuizApi
) {
    suspend fun getCategories(): List<ComparisonQuizCategory> = comparisonQuizApi.getCategories()
}
