package app.ui2

/**
 * The helpers of ComposeUtilsKt.kt under the names and qualifier their callers use.
 */
object ComposeUtilsKt {
    @JvmStatic
    fun join(first: String, middle: Int, second: String, tail: Int): String = concatMixed(first, middle, second, tail)

    @JvmStatic
    fun updaterFor(
        composer: app.quiz.compose.DefaultComposer,
        scopeComposer: app.quiz.compose.Composer,
        typeName: String,
        currentComposer: app.quiz.compose.Composer
    ): app.quiz.compose.ValueProvider = createKeyedNode(composer, scopeComposer, typeName, currentComposer)
}
