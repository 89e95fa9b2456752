/*
 * Forwards calls under the ComposeUtilsKt qualifier to top-level functions of app.ui2, adding no
 * logic of its own.
 */
package app.ui2

/**
 * The helpers of ComposeUtilsKt.kt under the names and qualifier their callers use.
 */
object ComposeUtilsKt {
    /**
     * Passes the arguments through unchanged, in the same order.
     */
    @JvmStatic
    fun startGroupAndCall(adjust: Int, composer: app.quiz.compose.DefaultComposer, value: Int, key: app.node.ComposerKeys) =
        app.ui2.startGroupAndCall(adjust, composer, value, key)

    @JvmStatic
    fun setFourFlags(composer: app.quiz.compose.DefaultComposer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        app.ui2.setFourFlags(composer, first, second, third, fourth)

    /**
     * join is concatMixed under another name.
     */
    @JvmStatic
    fun join(first: String, middle: Int, second: String, tail: Int): String = concatMixed(first, middle, second, tail)

    /**
     * concat is concatWithChar under another name.
     */
    @JvmStatic
    fun concat(prefix: String, value: Int, suffix: Char): String = concatWithChar(prefix, value, suffix)

    /**
     * Forwards to createKeyedNode with the arguments in the order they are received.
     */
    @JvmStatic
    fun updaterFor(
        composer: app.quiz.compose.DefaultComposer,
        scopeComposer: app.quiz.compose.Composer,
        typeName: String,
        currentComposer: app.quiz.compose.Composer
    ): app.quiz.compose.ValueProvider = createKeyedNode(composer, scopeComposer, typeName, currentComposer)
}
