package app.ui.helpers2

/** A data class representing a combination of [workSpecId] and [generation] */
data class WorkGenerationalId(
    @JvmField
    val workSpecId: String,
    @JvmField
    val generation: Int
)
