package display

/** A value shown as text. */
fun interface ValueSource {
    fun value(): Any
}
