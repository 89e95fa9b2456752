package com.priritro.newquiz

import org.junit.Test
import org.junit.runner.RunWith
import opentdb.TriviaServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import questions.NormalQuestionRepository
import remote.ComparisonQuizApi
import server.ComparisonQuizServer

/**
 * Starts the replacement trivia and comparison servers on this machine and points the app at them,
 * starts the app, prints the screen, then applies the steps of the `steps` system property
 * (`click:<label>`, `type:<label>=<text>` or `wait:<text>`, separated by `;`) and prints the screen after each.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        fun asset(name: String) = context.assets.open(name).reader().readText()
        val trivia = TriviaServer(asset("opentdb_questions.json"))
        val comparison = ComparisonQuizServer(asset("comparison_quiz.json"))
        context.getSharedPreferences(ComparisonQuizApi.SETTINGS, 0).edit()
            .putString(NormalQuestionRepository.KEY_BASE_URL, trivia.url)
            .putString(ComparisonQuizApi.KEY_BASE_URL, comparison.start())
            .commit()
        val app = AppDriver()
        app.settle()
        println(app.dump())
        val steps = System.getProperty("steps").orEmpty().takeUnless { it.startsWith("\${") }.orEmpty()
        for (step in steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val kind = step.substringBefore(':')
            val arg = step.substringAfter(':')
            when (kind) {
                "click" -> app.click(arg)
                "type" -> app.type(arg.substringBefore('='), arg.substringAfter('='))
                "wait" -> app.waitFor(arg)
                else -> error("Unknown step $step")
            }
            println("--- after $step")
            println(app.dump())
        }
        trivia.close()
        comparison.stop()
    }
}
