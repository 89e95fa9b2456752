package quizevents

/** An item was selected by its index. */
data class IndexSelected(val value: Int)
