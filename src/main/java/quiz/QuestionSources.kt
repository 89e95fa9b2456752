package quiz

import app.sampling.Generator
import app.sampling.SamplerDefaults
import category.CategoryFactory
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import questions.CountryCapitalFlagsQuizRepository
import questions.FlagQuizRepository
import questions.GuessMathSolutionRepository
import questions.LogoQuizRepository
import questions.NormalQuestionRepository
import trivia.NumberTriviaQuestionRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The six question sources, each chosen by the categories it makes questions for.
 */
class QuestionSources(
    private val normalQuestionRepository: NormalQuestionRepository,
    private val flagQuizRepository: FlagQuizRepository,
    private val logoQuizRepository: LogoQuizRepository,
    private val guessMathSolutionRepository: GuessMathSolutionRepository,
    private val numberTriviaQuestionRepository: NumberTriviaQuestionRepository,
    private val countryCapitalFlagsQuizRepository: CountryCapitalFlagsQuizRepository
) {
    fun generatorFor(category: CategoryFactory): Generator = when (category.id) {
        "flag" -> flagQuizRepository
        "logo" -> logoQuizRepository
        "guess_math_solution" -> guessMathSolutionRepository
        "number_trivia" -> numberTriviaQuestionRepository
        "country_capital_flags" -> countryCapitalFlagsQuizRepository
        else -> normalQuestionRepository
    }

    /** The questions of one quiz: the default number of [category], of [difficulty] or any when null. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getQuestions(category: CategoryFactory, difficulty: String?): List<MultiChoiceQuestion> =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            // Flags 1 and 8: the default number of questions and the default random.
            SamplerDefaults.sampleWithDefaults(generatorFor(category), 0, category, difficulty, null, continuation, 9)
        } as List<MultiChoiceQuestion>
}
