package com.priritro.newquiz

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app, prints the screen, then applies the steps of the `steps` system property
 * (`click:<label>` or `type:<label>=<text>`, separated by `;`) and prints the screen after each.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    @Test
    fun start() {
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
                else -> error("Unknown step $step")
            }
            println("--- after $step")
            println(app.dump())
        }
    }
}
