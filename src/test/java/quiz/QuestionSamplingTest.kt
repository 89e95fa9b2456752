/*
 * Checks how SamplerDefaults fills in sampling arguments, using a Generator that records what it
 * receives. It also checks that GuessMathSolutionRepository builds arithmetic questions whose
 * marked answer is the result of the expression shown.
 */
package quiz

import app.model.question.QuestionDifficulty
import app.sampling.Generator
import app.sampling.SamplerDefaults
import category.CategoryFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import questions.GuessMathSolutionRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.random.Random

// Under Robolectric: kotlin.random.Random looks for android.os.Build, which only the sandbox can load.
@RunWith(RobolectricTestRunner::class)
class QuestionSamplingTest {
    private val category = CategoryFactory("guess_math_solution", "Guess the Solution")

    @Test
    fun sampleDefaultsFillTheFlaggedArguments() {
        val seen = mutableListOf<Any?>()
        val generator = object : Generator {
            override suspend fun sample(needed: Int, categories: CategoryFactory, type: String?, random: Random): Any? {
                seen.addAll(listOf(needed, type, random))
                return null
            }
        }
        // A completion that does nothing; the recording generator returns without suspending, so
        // no result has to be delivered through it.
        val done = Continuation<Any?>(EmptyCoroutineContext) {}
        val random = Random(3)
        // With mask 13, the generator receives 5, null and Random.Default instead of 2, "easy" and
        // the seeded random.
        SamplerDefaults.sampleWithDefaults(generator, 2, category, "easy", random, done, 13)
        assertEquals(listOf(5, null, Random.Default), seen)
        seen.clear()
        // With mask 0, every argument passes through unchanged.
        SamplerDefaults.sampleWithDefaults(generator, 2, category, "easy", random, done, 0)
        assertEquals(listOf(2, "easy", random), seen)
    }

    @Test
    fun mathQuestionsOfferTheirSolution() = runBlocking {
        val questions = GuessMathSolutionRepository().sample(8, category, "hard", Random(1))
        assertEquals(8, questions.size)
        for (question in questions) {
            assertEquals(QuestionDifficulty.Hard, question.difficulty)
            assertEquals(4, question.answers.toSet().size)
            // Splits a description such as "12 + 7 = ?" into "12", "+" and "7"; the expected
            // solution, 19, must be the answer at correctAns.
            val (a, sign, b) = question.description.removeSuffix(" = ?").split(" ")
            // Any sign other than + and - is taken as multiplication.
            val solution = when (sign) {
                "+" -> a.toInt() + b.toInt()
                "-" -> a.toInt() - b.toInt()
                else -> a.toInt() * b.toInt()
            }
            assertEquals(solution.toString(), question.answers[question.correctAns])
        }
    }
}
