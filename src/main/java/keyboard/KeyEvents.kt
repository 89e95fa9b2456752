package keyboard

/** A character key was pressed. */
data class CharEntered(val value: Char)

/** A number key was pressed. */
data class NumberEntered(val value: Int)
