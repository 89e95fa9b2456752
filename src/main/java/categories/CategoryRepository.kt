package categories

import com.priritro.newquiz.model.comparison_quiz.ComparisonQuizCategory
import comparison.ComparisonQuizRepository

class CategoryRepository(
    private val comparisonQuizRepository: ComparisonQuizRepository
) {
    suspend fun getComparisonQuizCategories(): List<ComparisonQuizCategory> =
        comparisonQuizRepository.getCategories()
}
