package app.model.text

/** A text given by its string resource id. */
data class TextResource(val resId: Int)
