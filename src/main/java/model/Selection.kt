package model

/** A selection in a list, by index. */
data class Selection(val index: Int)
