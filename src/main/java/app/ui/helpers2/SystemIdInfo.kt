package app.ui.helpers2

/** Stores mapping between [workSpecId] and [systemId] and the internal [generation]. */
data class SystemIdInfo(
    @JvmField
    val workSpecId: String,
    @JvmField
    val generation: Int,
    @JvmField
    val systemId: Int
) {
    /**
     * Same format a data class would generate: the type name, then each field in declaration
     * order.
     */
    override fun toString(): String =
        "SystemIdInfo(workSpecId=$workSpecId, generation=$generation, systemId=$systemId)"
}
