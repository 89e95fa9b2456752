// Stand-in for ML Kit Translate's TranslateJni (not served), the native translator of one language pair, with its
// rapid-response store and task queue: no translation model can be had here, so a loaded pair translates by marking
// the text with the pair.
package com.google.mlkit.nl.translate.internal

import app.content.RapidResponseStore
import app.translate.TranslateModelKey
import app.translate.TranslateOptions
import core.CoreServices
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

open class TranslateJni(val options: TranslateOptions, val core: CoreServices, @JvmField val d: RapidResponseStore) {
    val a_2 = TaskQueue()
    /** Pin count: translators that hold this one. */
    val b = AtomicInteger()
    /** Whether the models are loaded. */
    val c = AtomicBoolean()

    /** Fails unless the model of each language other than English is downloaded; then writes the rapid-response files. */
    fun load() {
        for (language in listOf(options.sourceLang, options.targetLang)) {
            check(language == "en" || core.modelFile(TranslateModelKey(language)).exists()) {
                "Translation model for $language is not downloaded"
            }
        }
        app.ui.helpers2.ResourceHelper(this).writeRapidResponseFiles(core.modelDirectory.path, options.sourceLang, options.targetLang)
    }

    fun translate(text: String) = "[${options.sourceLang}>${options.targetLang}] $text"
}

class TaskQueue {
    fun execute(task: Runnable, executor: Executor) = executor.execute(task)
}
