// Stand-in for an R8-merged class name (androidx.emoji2.text.y_2) that wraps one value: ML Kit's translation
// reporter at TranslateEngineFactory, and the saved-questions wrapper that QuizScreenViewModel takes.
package androidx.emoji2.text

class y_2(val value: Any?) {
    /** Reports a telemetry event of the reporter; the stand-in sends nothing. */
    fun zza(event: Any?) {}
}
