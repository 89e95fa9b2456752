package quiz

import questions.CountryCapitalFlagsQuizRepository
import questions.FlagQuizRepository
import questions.GuessMathSolutionRepository
import questions.LogoQuizRepository
import questions.NormalQuestionRepository
import trivia.NumberTriviaQuestionRepository

class QuestionSources(
    private val normalQuestionRepository: NormalQuestionRepository,
    private val flagQuizRepository: FlagQuizRepository,
    private val logoQuizRepository: LogoQuizRepository,
    private val guessMathSolutionRepository: GuessMathSolutionRepository,
    private val numberTriviaQuestionRepository: NumberTriviaQuestionRepository,
    private val countryCapitalFlagsQuizRepository: CountryCapitalFlagsQuizRepository
)
