package events

/** The keyboard's done action was used. */
object KeyboardDoneEvent

/** The text of a field changed. */
data class TextChangedEvent(val value: String)

/** A text was entered (submitted). */
data class TextEnteredEvent(val value: String)

/** A text was updated. */
data class TextUpdatedEvent(val value: String)
