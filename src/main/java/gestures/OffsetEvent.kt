package gestures

/** A position was pointed at: x and y as two packed floats. */
data class OffsetEvent(val value: Long)
