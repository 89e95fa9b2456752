/*
 * Makes up arithmetic questions. Each question draws two operands up to a level-dependent maximum
 * and one of three operators. It offers three nearby wrong values beside the true result.
 */
package questions

import app.sampling.Generator
import app.model.question.QuestionDifficulty
import category.CategoryFactory
import com.priritro.newquiz.model.multi_choice_quiz.MultiChoiceQuestion
import kotlin.random.Random

/**
 * Made-up sums: the solution of an addition, subtraction or multiplication, with larger numbers
 * for harder questions.
 */
class GuessMathSolutionRepository : Generator {
    override suspend fun sample(
        needed: Int,
        categories: CategoryFactory,
        type: String?,
        random: Random
    ): List<MultiChoiceQuestion> = List(needed) {
        // A given type sets the level of every question. Without one, each question draws its own
        // level from easy, medium or hard.
        val level = QuestionDifficulty.from(type ?: listOf("easy", "medium", "hard").random(random))
        val max = when (level) {
            QuestionDifficulty.Easy -> 10
            QuestionDifficulty.Medium -> 50
            QuestionDifficulty.Hard -> 100
        }
        // Operands run from 1 to max inclusive; for example, Medium gives 1 to 50.
        val a = random.nextInt(1, max + 1)
        val b = random.nextInt(1, max + 1)
        val (sign, solution) = when (random.nextInt(3)) {
            0 -> "+" to a + b
            // Subtraction can give a negative answer, for example 3 - 8 = -5.
            1 -> "-" to a - b
            else -> "×" to a * b
        }
        // Wrong answers lie within 10 of the solution. The endless sequence keeps drawing until
        // three values differ from the solution and from each other. For example, solution 12
        // might give 7, 15 and 20.
        val wrong = generateSequence { solution + random.nextInt(-10, 11) }
            .filter { it != solution }.distinct().take(3).map { it.toString() }.toList()
        multiChoiceQuestion("$a $sign $b = ?", null, solution.toString(), wrong, categories, level, random)
    }
}
