package toggles

/** A toggle was switched. */
data class ToggleChanged(val value: Boolean)
